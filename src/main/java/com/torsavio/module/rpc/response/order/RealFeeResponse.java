/*
 * Reports the running fare of an order, keyed by order number so that a reply can be matched to
 * the order it belongs to.
 */
package com.torsavio.module.rpc.response.order;

import java.math.BigDecimal;

/**
 * The live fare of a running order, in yuan.
 */
public class RealFeeResponse {
    private String orderNo;
    /**
     * Same name and unit as BillDetail's total, but here the figure can still change while the
     * order runs.
     */
    private BigDecimal driverTotalAmount;

    public RealFeeResponse() {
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
}
