package app.base.common.event.card;

/**
 * Posted on EventBus after the bank card was unbound.
 */
public final class CardUnbindEvent {
}
