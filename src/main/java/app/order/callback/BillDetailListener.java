/*
 * Callback interface that hands one BillDetail response to its implementer.
 */
package app.order.callback;

import com.torsavio.module.rpc.response.order.BillDetail;

public interface BillDetailListener {
    void onBillDetail(BillDetail billDetail);
}
