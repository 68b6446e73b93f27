/*
 * Response of order creation. It keeps data as a Gson JsonObject, the same type
 * Platform.orderAndPay takes.
 */
package com.valrovan.sdk.dto;

import com.google.gson.JsonObject;

/**
 * 融合下单的应答：data 为订单（order_id、gold、ext、check_pay）
 */
public class OrderResponse extends BaseResponse {

    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
