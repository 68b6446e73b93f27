/*
 * Creates an order on the fusion server. createOrder passes its arguments to the order request
 * builder and gives the parsed OrderResponse to the callback.
 */
package com.valrovan.sdk.manager;

import android.content.Context;

import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.OrderResponse;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;

/**
 * 在融合服务器下单
 */
public class OrderManager {

    private static OrderManager instance;

    /**
     * Lazily creates the single instance under the class lock. The context argument is not kept.
     */
    public static synchronized OrderManager getInstance(Context context) {
        if (instance == null) {
            instance = new OrderManager();
        }
        return instance;
    }

    public void createOrder(Context context, long amount, String extension, String roleLevel, String orderId,
            String goodName, String roleId, String roleName, String serverNo, String notifyUrl, String flag,
            ResultCallback<OrderResponse> callback, String chargeExtra, String adver) {
        // The arguments keep their order with the callback removed, so chargeExtra and adver
        // follow flag directly.
        new OkHttpAsyncTask<OrderResponse>(callback, OrderResponse.class, context).execute(
                NetMsgHandler.createOrderRequest(amount, extension, roleLevel, orderId, goodName, roleId,
                        roleName, serverNo, notifyUrl, flag, chargeExtra, adver));
    }
}
