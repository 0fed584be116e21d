/*
 * Marker interface with no methods, used as the type of the reference a presenter holds.
 */
package app.guard.presenter;

public interface GuardHost {
}
