/*
 * Models one day of the bill list as an expandable header node. Server data arrives in time,
 * totalFunds and transactionsList. A caller must then pass the transactions to setSubItems, which
 * also builds the child list that the node library reads through getChildNode. Until setSubItems
 * runs, getChildNode returns null and the day has no rows to expand into.
 */
package com.torsavio.module.rpc.response.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.ArrayList;
import java.util.List;

/**
 * One day of the bill list: the day (epoch milliseconds), its total in cents and its
 * transactions. A header row (item type 0) that expands to its transactions once they are
 * set as its sub-items.
 */
public class BillDaily extends BaseExpandNode implements MultiItemEntity {
    private Long time;
    private String totalFunds;
    /**
     * Filled from the response. This is not the list the node library expands; that list comes
     * only from setSubItems.
     */
    private List<Bill> transactionsList;

    public BillDaily() {
        // A day starts collapsed (BaseExpandNode starts expanded); expanding inserts its rows.
        setExpanded(false);
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTotalFunds() {
        return totalFunds;
    }

    public void setTotalFunds(String totalFunds) {
        this.totalFunds = totalFunds;
    }

    public List<Bill> getTransactionsList() {
        return transactionsList;
    }

    public void setTransactionsList(List<Bill> transactionsList) {
        this.transactionsList = transactionsList;
    }

    /**
     * Both fields are transient, so Java serialization skips them. After deserialization they stay
     * null until setSubItems is called again.
     */
    private transient List<Bill> subItems;
    private transient List<BaseNode> childNode;

    public List<Bill> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Bill> subItems) {
        this.subItems = subItems;
        // Copies the rows into a new ArrayList typed as BaseNode, because a List<Bill> is not a
        // List<BaseNode>. Later edits to the passed list do not reach childNode, so any change has
        // to go through setSubItems again.
        this.childNode = subItems == null ? null : new ArrayList<BaseNode>(subItems);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
