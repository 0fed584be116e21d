/*
 * Pairs one page of event messages with a separate pinned message.
 */
package com.torsavio.module.rpc.response.driver;

import com.torsavio.module.rpc.response.PageResponse;

/**
 * The event message list: one page plus the pinned message, if any.
 */
public class EventMessageResponse {
    private PageResponse<EventMessage> page;
    /**
     * The pinned message is held apart from page, so showing it first means placing it ahead of
     * the page's list by hand. It is null when nothing is pinned.
     */
    private EventMessage topping;

    public EventMessageResponse() {
    }

    public PageResponse<EventMessage> getPage() {
        return page;
    }

    public void setPage(PageResponse<EventMessage> page) {
        this.page = page;
    }

    public EventMessage getTopping() {
        return topping;
    }

    public void setTopping(EventMessage topping) {
        this.topping = topping;
    }
}
