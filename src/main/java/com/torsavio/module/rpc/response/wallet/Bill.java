/*
 * Models one wallet transaction as a leaf node in an expandable list. It extends the list
 * library's BaseNode and implements MultiItemEntity, returning a fixed item type and no children,
 * so it always appears as a plain row beneath a BillDaily header.
 */
package com.torsavio.module.rpc.response.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * One wallet transaction. funds is in cents, signed; createdAt is epoch milliseconds.
 * A leaf row (item type 1) under its day in the bill list.
 */
public class Bill extends BaseNode implements MultiItemEntity {
    private String transactionsNo;
    private String typeName;
    /**
     * A signed cent string: "-1500" means minus 15.00 and "2300" means plus 23.00. Parse it before
     * summing, because adding the strings would concatenate them.
     */
    private String funds;
    private Long createdAt;
    private String orderNo;
    private String transactionsDesc;

    public Bill() {
    }

    public String getTransactionsNo() {
        return transactionsNo;
    }

    public void setTransactionsNo(String transactionsNo) {
        this.transactionsNo = transactionsNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFunds() {
        return funds;
    }

    public void setFunds(String funds) {
        this.funds = funds;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransactionsDesc() {
        return transactionsDesc;
    }

    public void setTransactionsDesc(String transactionsDesc) {
        this.transactionsDesc = transactionsDesc;
    }

    @Override
    public int getItemType() {
        // Fixed at 1, the detail layout. BillDaily returns 0, and the adapter chooses each row's
        // layout by this value.
        return 1;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null children marks a leaf, so expanding a transaction row has nothing to
        // insert.
        return null;
    }
}
