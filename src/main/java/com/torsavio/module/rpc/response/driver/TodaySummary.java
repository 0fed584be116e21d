/*
 * Carries today's three figures. Money and hours use BigDecimal so that decimal fractions stay
 * exact.
 */
package com.torsavio.module.rpc.response.driver;

import java.math.BigDecimal;

/**
 * Today's totals: orders, income (yuan) and online time (hours).
 */
public class TodaySummary {
    private Integer orderCount;
    /**
     * Yuan with fractions, for example 12.50. This differs from the wallet classes, which use cent
     * strings.
     */
    private BigDecimal amount;
    /**
     * Hours as a decimal, so 1.5 means one hour thirty minutes.
     */
    private BigDecimal time;

    public TodaySummary() {
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTime() {
        return time;
    }

    public void setTime(BigDecimal time) {
        this.time = time;
    }
}
