package app.event;

/**
 * Carries no data. Posted by ResponseCodeInterceptor.postForceLogout.
 */
public class ForceLogoutEvent {
}
