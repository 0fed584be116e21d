/*
 * Returns the number assigned to a newly requested withdrawal.
 */
package com.torsavio.module.rpc.response.wallet;

/**
 * The result of a withdrawal request.
 */
public class WithdrawResponse {
    /**
     * The same key as WithdrawInfo.withdrawNo and WithdrawListItem.withdrawNo.
     */
    private String withdrawNo;

    public WithdrawResponse() {
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }
}
