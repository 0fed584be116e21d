/*
 * Represents one order in a list: its number, category, addresses, publish time, and status given
 * both as a code and as display text.
 */
package com.torsavio.module.rpc.response.order;

/**
 * A row of the order list. publishOrderTime is epoch milliseconds.
 */
public class Order {
    private String orderNo;
    /**
     * The category is a plain string, not an enum, and it is not validated here.
     */
    private String category;
    private String startAddr;
    private String endAddr;
    /**
     * This is boxed, so it is null when omitted. Divide by 1000 before passing it to any API that
     * takes seconds.
     */
    private Long publishOrderTime;
    /**
     * orderStatus is the code for logic and orderStatusShow is its ready-made label. Branch on the
     * code and display the label. Both come from the server and are not checked for agreement
     * here.
     */
    private Integer orderStatus;
    private String orderStatusShow;

    public Order() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public Long getPublishOrderTime() {
        return publishOrderTime;
    }

    public void setPublishOrderTime(Long publishOrderTime) {
        this.publishOrderTime = publishOrderTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusShow() {
        return orderStatusShow;
    }

    public void setOrderStatusShow(String orderStatusShow) {
        this.orderStatusShow = orderStatusShow;
    }
}
