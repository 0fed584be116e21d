/*
 * Maps one order detail to a page result or an error result.
 */
package app.wallet;

import com.torsavio.module.rpc.response.order.OrderDetail;

/**
 *    desc   :  OrderStateHandler
 */
public interface OrderStateHandler {
    OrderResult handleOrder(OrderDetail orderDetail);
}
