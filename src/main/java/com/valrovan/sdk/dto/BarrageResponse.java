/*
 * Response carrying the barrage messages as strings in data. A null or empty list means nothing is
 * shown.
 */
package com.valrovan.sdk.dto;

import java.util.List;

/**
 * 弹幕的应答：该服务器的弹幕消息
 */
public class BarrageResponse extends BaseResponse {

    public List<String> data;
}
