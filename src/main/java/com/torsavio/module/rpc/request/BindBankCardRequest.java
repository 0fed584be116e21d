/*
 * Carries a card number with its bank and branch names as strings, set either through the
 * three-argument constructor or through the setters; nothing here validates or formats them.
 */
package com.torsavio.module.rpc.request;

/**
 * Binds a bank card. The bank and branch names may be null.
 */
public class BindBankCardRequest {
    private String cardNo;
    private String belongBankName;
    private String belongBankBranchName;

    public BindBankCardRequest() {
    }

    /**
     * All three are Strings in the order card, bank, branch, so swapped arguments still compile;
     * pass null for an unknown bank or branch.
     */
    public BindBankCardRequest(String cardNo, String belongBankName, String belongBankBranchName) {
        this.cardNo = cardNo;
        this.belongBankName = belongBankName;
        this.belongBankBranchName = belongBankBranchName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBelongBankName() {
        return belongBankName;
    }

    public void setBelongBankName(String belongBankName) {
        this.belongBankName = belongBankName;
    }

    public String getBelongBankBranchName() {
        return belongBankBranchName;
    }

    public void setBelongBankBranchName(String belongBankBranchName) {
        this.belongBankBranchName = belongBankBranchName;
    }
}
