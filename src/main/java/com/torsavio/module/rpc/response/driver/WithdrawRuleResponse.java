/*
 * Returns the amount that can be withdrawn, together with the rule text shown before a withdrawal.
 */
package com.torsavio.module.rpc.response.driver;

/**
 * Withdrawal rule: the amount that can be withdrawn now, in cents, and the rule text shown to
 * the driver.
 */
public class WithdrawRuleResponse {
    /**
     * Uses the same cent unit as WithdrawRequest.amount, so a value such as "2000" (20.00) can
     * bound a request without conversion.
     */
    private String canWithdrawAmount;
    private String ruleDesc;

    public WithdrawRuleResponse() {
    }

    public String getCanWithdrawAmount() {
        return canWithdrawAmount;
    }

    public void setCanWithdrawAmount(String canWithdrawAmount) {
        this.canWithdrawAmount = canWithdrawAmount;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }
}
