/*
 * Carries one page of a month's bill list, as BillDaily groups, together with the month's income
 * and expense totals.
 */
package com.torsavio.module.rpc.response.wallet;

import java.util.List;

/**
 * One page of a month's bills, grouped by day, with the month's income and expenditure in
 * cents. pageNum is 1-based; totalPageCnt is the page count.
 */
public class BillMonthly {
    /**
     * Each day must have setSubItems called with its transactionsList before it can expand.
     */
    private List<BillDaily> list;
    private Integer pageNum;
    /**
     * Plays the role of pages in PageResponse under a different name. More pages remain while
     * pageNum is below totalPageCnt, for example on page 2 of 3.
     */
    private Integer totalPageCnt;
    /**
     * Cent strings, so "125000" means 1250.00. Parse them before doing any arithmetic.
     */
    private String incomeFunds;
    private String expendFunds;

    public BillMonthly() {
    }

    public List<BillDaily> getList() {
        return list;
    }

    public void setList(List<BillDaily> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getTotalPageCnt() {
        return totalPageCnt;
    }

    public void setTotalPageCnt(Integer totalPageCnt) {
        this.totalPageCnt = totalPageCnt;
    }

    public String getIncomeFunds() {
        return incomeFunds;
    }

    public void setIncomeFunds(String incomeFunds) {
        this.incomeFunds = incomeFunds;
    }

    public String getExpendFunds() {
        return expendFunds;
    }

    public void setExpendFunds(String expendFunds) {
        this.expendFunds = expendFunds;
    }
}
