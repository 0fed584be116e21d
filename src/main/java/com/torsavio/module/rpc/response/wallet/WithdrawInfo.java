/*
 * Holds the detail of a single withdrawal, the fuller record behind a WithdrawListItem. It gives
 * the number, amount, status code and label, time, destination account and a remark.
 */
package com.torsavio.module.rpc.response.wallet;

/**
 * The detail of one withdrawal: funds in cents, withdrawTime in epoch milliseconds, status as
 * in the withdrawal list, account the card or Alipay account paid to.
 */
public class WithdrawInfo {
    /**
     * The same key as the number returned in WithdrawResponse and listed in WithdrawListItem,
     * which ties the three views of one withdrawal together.
     */
    private String withdrawNo;
    private String funds;
    /**
     * Uses the same codes as WithdrawListItem.status, so 3 means failed, and statusShow is the
     * server's label for that code. Branch on the code and display the label.
     */
    private Integer status;
    private String statusShow;
    private Long withdrawTime;
    private String account;
    /**
     * The remark is free text that may be null, and it is stored as sent.
     */
    private String remark;

    public WithdrawInfo() {
    }

    public String getWithdrawNo() {
        return withdrawNo;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

    public String getFunds() {
        return funds;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusShow() {
        return statusShow;
    }

    public void setStatusShow(String statusShow) {
        this.statusShow = statusShow;
    }

    public Long getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(Long withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
