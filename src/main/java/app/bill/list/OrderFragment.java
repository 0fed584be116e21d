package app.bill.list;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragment;

public abstract class OrderFragment extends BaseFragment implements OrderDetailView {

    /**
     * "OrderBDMapFragment" gives the map page and "OrderSendBillFragment" the bill confirm page.
     * Any other tag, including null, returns null.
     */
    public static Fragment createFragment(String filterTag) {
        if ("OrderBDMapFragment".equals(filterTag)) {
            return OrderMapFragment.newInstance();
        }
        if ("OrderSendBillFragment".equals(filterTag)) {
            return BillConfirmFragment.newInstance();
        }

        return null;
    }
}
