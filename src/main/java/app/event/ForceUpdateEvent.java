package app.event;

/**
 * Carries no data. Posted by ResponseCodeInterceptor.postForceUpdate.
 */
public class ForceUpdateEvent {
}
