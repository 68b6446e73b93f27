package com.valrovan.sdk.dto;

import com.google.gson.JsonObject;

import b.a.a.c.o;

/**
 * 融合下单的应答：data 为订单（order_id、gold、ext、check_pay）
 */
public class OrderResponse extends BaseResponse {

    private JsonObject data;

    public o getData() {
        return new o(data);
    }
}
