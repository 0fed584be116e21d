/*
 * Carries a planned route's distance and duration as an IntPair, in that order, for EventBus
 * subscribers.
 */
package app.route;

import app.geometry.IntPair;

/**
 * Result of a route plan, posted on EventBus: first is the distance in metres, second the
 * duration in seconds.
 */
public class RouteLineEvent extends IntPair {

    public RouteLineEvent(int distance, int duration) {
        super(distance, duration);
    }
}
