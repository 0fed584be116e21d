/*
 * Carries an order's bill: its number, the driver's total and the fare lines that make it up, in
 * the order received.
 */
package com.torsavio.module.rpc.response.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * The bill of an order: the driver's total (yuan) and its fare lines.
 */
public class BillDetail {
    private String orderNo;
    /**
     * BigDecimal in yuan, unlike the wallet's cent strings. The total is sent as its own field and
     * is not summed from fareList here.
     */
    private BigDecimal driverTotalAmount;
    /**
     * Each line is a BillFare whose itemType lets a multi-type list adapter lay out main lines and
     * detail lines differently.
     */
    private List<BillFare> fareList;

    public BillDetail() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getDriverTotalAmount() {
        return driverTotalAmount;
    }

    public void setDriverTotalAmount(BigDecimal driverTotalAmount) {
        this.driverTotalAmount = driverTotalAmount;
    }

    public List<BillFare> getFareList() {
        return fareList;
    }

    public void setFareList(List<BillFare> fareList) {
        this.fareList = fareList;
    }
}
