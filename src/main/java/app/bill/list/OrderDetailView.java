/*
 * Callback that pushes an order's details into a page that shows them.
 */
package app.bill.list;

import com.torsavio.module.rpc.response.order.OrderDetail;

public interface OrderDetailView {
    void setOrderDetail(OrderDetail orderDetail);
}
