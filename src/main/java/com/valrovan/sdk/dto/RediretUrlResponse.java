/*
 * Response whose data carries a single page address, read through getUrl().
 */
package com.valrovan.sdk.dto;

/**
 * 页面跳转地址的应答
 */
public class RediretUrlResponse extends BaseResponse {

    public Data data;

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
