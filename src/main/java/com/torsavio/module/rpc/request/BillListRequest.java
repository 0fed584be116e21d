/*
 * Plain request body with a no-argument constructor and setters alongside the all-fields
 * constructor. Getters return the stored values as they are, including the same transactionsTypes
 * array, so changing that array later changes the request.
 */
package com.torsavio.module.rpc.request;

/**
 * One page of the monthly wallet bill list. startTime and endTime are epoch milliseconds of the
 * month's first and last moment; transactionsTypes holds the selected filter types (empty for all).
 */
public class BillListRequest {
    private int pageNum;
    private int pageSize;
    private Integer[] transactionsTypes;
    /**
     * For a 30-day month whose last moment is its final millisecond, endTime − startTime = 30 ×
     * 86,400,000 − 1 = 2,591,999,999.
     */
    private long startTime;
    private long endTime;
    private int billType;

    /**
     * Leaves the numbers at 0 and transactionsTypes null until the setters run.
     */
    public BillListRequest() {
    }

    public BillListRequest(int pageNum, int pageSize, Integer[] transactionsTypes, long startTime, long endTime, int billType) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.transactionsTypes = transactionsTypes;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billType = billType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer[] getTransactionsTypes() {
        return transactionsTypes;
    }

    public void setTransactionsTypes(Integer[] transactionsTypes) {
        this.transactionsTypes = transactionsTypes;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }
}
