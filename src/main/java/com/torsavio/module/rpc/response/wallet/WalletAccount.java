/*
 * Holds the driver's wallet figures and the payout accounts bound to it, all as strings set
 * through setters.
 */
package com.torsavio.module.rpc.response.wallet;

/**
 * The wallet account: balance and frozen cash in cents, and the bound Alipay account and bank
 * card (null when none is bound).
 */
public class WalletAccount {
    /**
     * Cent strings: a balance of "10000" with frozenCash "2000" means 100.00 and 20.00. The
     * withdrawable amount is not derived here; WithdrawRuleResponse carries it.
     */
    private String balance;
    private String frozenCash;
    private String alipayAccount;
    /**
     * The card number, bank code and bank name describe one card and should be read together. All
     * three are stored as strings with no format check.
     */
    private String bankCardNo;
    private String bankCode;
    private String bankName;

    public WalletAccount() {
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFrozenCash() {
        return frozenCash;
    }

    public void setFrozenCash(String frozenCash) {
        this.frozenCash = frozenCash;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
