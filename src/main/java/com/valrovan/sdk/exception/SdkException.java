/*
 * Exception that carries an integer error code, read with getCode, beside the message.
 */
package com.valrovan.sdk.exception;

/**
 * 带错误码的 SDK 异常，detail 记录出错时的参数
 */
public class SdkException extends Exception {

    private final int code;
    private String detail;

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Only this constructor stores the detail string and the cause. The shorter one leaves detail
     * null.
     */
    public SdkException(int code, String message, String detail, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }
}
