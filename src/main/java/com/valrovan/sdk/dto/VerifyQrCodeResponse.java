package com.valrovan.sdk.dto;

/**
 * 扫码验证的应答，msg 提示给玩家
 */
public class VerifyQrCodeResponse extends BaseResponse {
}
