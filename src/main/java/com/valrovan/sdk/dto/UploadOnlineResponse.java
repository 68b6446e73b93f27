/*
 * Response of an online-time upload. Its data gives the server's times, whether play may continue,
 * a reason code and a real-name message.
 */
package com.valrovan.sdk.dto;

/**
 * 在线时长上报的应答：防沉迷的判定
 */
public class UploadOnlineResponse extends BaseResponse {

    public Data data;

    public static class Data {
        /**
         * The time fields are raw longs from the server and no unit is applied here.
         */
        public long current_time;
        public long online_time;
        public long limit_time;
        public long expire_time;
        /** 1 允许在线，0 不允许 */
        public byte is_allow_online;
        /** 1 时长用尽，2 需要实名 */
        public byte type;
        public String cert_msg;
    }
}
