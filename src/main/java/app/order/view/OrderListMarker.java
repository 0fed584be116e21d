package app.order.view;

/**
 * Presenter side of the cancel-reason page.
 */
public interface OrderListMarker {

    /**
     * Sends the chosen reason for the cancelled order.
     */
    void cancelOrder(String orderNo, String reason);

    /**
     * Loads the reasons to choose from.
     */
    void loadCancelReasons();
}
