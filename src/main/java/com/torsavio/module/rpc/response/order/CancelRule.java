/*
 * Holds the title and body text of the cancellation rule, kept exactly as received.
 */
package com.torsavio.module.rpc.response.order;

/**
 * The rule shown before the driver cancels an order.
 */
public class CancelRule {
    /**
     * Either string may be null when the server omits it.
     */
    private String title;
    private String content;

    public CancelRule() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
