package app.order.view;

/**
 * Presenter side of the cancel-reason page.
 */
public interface CancelReasonActions {

    /**
     * Sends the chosen reason for the cancelled order.
     */
    void submitCancelReason(String orderNo, String reason);

    /**
     * Loads the reasons to choose from.
     */
    void loadCancelReasons();
}
