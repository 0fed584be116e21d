package app.order.view;

import app.base.mvp.BaseView;

import app.data.RequestConfig;

import java.util.List;

/**
 * Order list screen callbacks on top of the loading calls from BaseView.
 */
public interface OrderListView extends BaseView {

    /**
     * show order orderList
     * @param orderList order orderList
     */
    void showOrders(List<RequestConfig> orderList);

    /**
     * show empty view
     */
    void showEmptyView();

}
