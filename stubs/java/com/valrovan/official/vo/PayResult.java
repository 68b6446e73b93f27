package com.valrovan.official.vo;

/**
 * Stand-in for the maker's separate billing SDK: the result of a paid charge.
 */
public class PayResult {

    private final long amount;
    private final String payIdentify;

    public PayResult(long amount, String payIdentify) {
        this.amount = amount;
        this.payIdentify = payIdentify;
    }

    public long getAmount() {
        return amount;
    }

    public String getPayIdentify() {
        return payIdentify;
    }
}
