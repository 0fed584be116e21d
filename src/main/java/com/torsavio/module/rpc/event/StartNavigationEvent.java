/*
 * Carries nothing; its class alone tells subscribers that navigation has begun.
 */
package com.torsavio.module.rpc.event;

/**
 * Posted on EventBus when turn-by-turn navigation starts.
 */
public class StartNavigationEvent {

    public StartNavigationEvent() {
    }
}
