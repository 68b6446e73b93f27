/*
 * Plain holder for a payment's amount and identifier. The amount is a long and the identifier is a
 * string.
 */
package com.valrovan.sdk.vo;

/**
 * 支付成功时交给游戏的结果
 */
public class PayResult {

    private long amount;
    private String payIdentify;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getPayIdentify() {
        return payIdentify;
    }

    public void setPayIdentify(String payIdentify) {
        this.payIdentify = payIdentify;
    }
}
