package app.order.view;

import app.base.mvp.BaseView;

import app.data.CancelReason;

import java.util.List;

/**
 * Cancel-reason screen callbacks on top of the loading calls from BaseView.
 */
public interface CancelReasonView extends BaseView {

    /**
     * show the reasons to choose from
     * @param reasons the cancel reasons
     */
    void showCancelReasons(List<CancelReason> reasons);

    /**
     * the chosen reason was sent
     */
    void onReasonSubmitted();

}
