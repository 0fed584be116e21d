/*
 * Carries the amount of one withdrawal request; the no-argument constructor and the setter let it
 * be filled after creation.
 */
package com.torsavio.module.rpc.request;

/**
 * A withdrawal; amount is in cents as a whole-number string.
 */
public class WithdrawRequest {
    /**
     * For example "1050" asks for 10.50. The string is stored as given, with no check here.
     */
    private String amount;

    public WithdrawRequest() {
    }

    public WithdrawRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
