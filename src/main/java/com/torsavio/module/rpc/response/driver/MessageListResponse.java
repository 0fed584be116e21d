/*
 * Fixes PageResponse's row type to SystemMessage and inherits its list and counters unchanged.
 */
package com.torsavio.module.rpc.response.driver;

import com.torsavio.module.rpc.response.PageResponse;

/**
 * One page of system messages.
 */
public class MessageListResponse extends PageResponse<SystemMessage> {

    public MessageListResponse() {
    }
}
