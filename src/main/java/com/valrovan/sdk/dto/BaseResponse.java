package com.valrovan.sdk.dto;

/**
 * 融合服务器的应答：code 为 0 表示成功，否则 msg 说明原因
 */
public class BaseResponse {

    public int code;
    public String msg;
}
