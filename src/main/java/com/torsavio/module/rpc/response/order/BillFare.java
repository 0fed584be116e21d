/*
 * Represents one line of a bill. It implements MultiItemEntity so that a multi-type list adapter
 * can choose the row layout from getItemType.
 */
package com.torsavio.module.rpc.response.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.math.BigDecimal;

/**
 * One fare line of a bill. itemType 0 is a main line, 1 a detail line under it; textColor is an
 * optional colour resource for a main line.
 */
public class BillFare implements MultiItemEntity {
    /**
     * This is a primitive int, so an unset line is 0 and is treated as a main line. Set it to 1
     * for a detail line.
     */
    private int itemType;
    private String fareName;
    /**
     * Yuan as BigDecimal, null when omitted.
     */
    private BigDecimal fare;
    /**
     * This is boxed, so null means no colour override. The value is a resource id, so it has to be
     * resolved through the platform's resources rather than used directly as a colour value.
     */
    private Integer textColor;

    public BillFare() {
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFareName() {
        return fareName;
    }

    public void setFareName(String fareName) {
        this.fareName = fareName;
    }

    public BigDecimal getFare() {
        return fare;
    }

    public void setFare(BigDecimal fare) {
        this.fare = fare;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }
}
