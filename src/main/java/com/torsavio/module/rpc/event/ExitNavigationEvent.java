/*
 * Has no fields; subscribers react to the event's type alone.
 */
package com.torsavio.module.rpc.event;

/**
 * Posted on EventBus when navigation ends or the driver leaves it.
 */
public class ExitNavigationEvent {

    public ExitNavigationEvent() {
    }
}
