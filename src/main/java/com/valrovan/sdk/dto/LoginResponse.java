/*
 * Response of the fusion login. Its data holds the uid, account and token that
 * Platform.doFusionSdkLogin saves and passes to the game, plus a new-user flag kept as an int.
 */
package com.valrovan.sdk.dto;

/**
 * 融合登录的应答：渠道账号换得的融合 uid 与令牌
 */
public class LoginResponse extends BaseResponse {

    public Data data;

    public static class Data {
        private String uid;
        private String account;
        private String token;
        private int is_new_user;

        public String getUid() {
            return uid;
        }

        public String getAccount() {
            return account;
        }

        public String getToken() {
            return token;
        }

        public int getIs_new_user() {
            return is_new_user;
        }
    }
}
