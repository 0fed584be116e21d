package app.route;

import app.geometry.Pair2;

/**
 * Result of a route plan, posted on EventBus: first is the distance in metres, second the
 * duration in seconds.
 */
public class RouteLineEvent extends Pair2 {

    public RouteLineEvent(int distance, int duration) {
        super(distance, duration);
    }
}
