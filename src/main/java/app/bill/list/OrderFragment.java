package app.bill.list;

import app.ui.base.BaseFragment;

public abstract class OrderFragment extends BaseFragment implements OrderDetailView {

    /**
     * Only "OrderBDMapFragment" yields a fragment. Any other tag, including null, returns null.
     */
    public static OrderFragment createFragment(String filterTag) {
        if ("OrderBDMapFragment".equals(filterTag)) {
            return OrderMapFragment.newInstance();
        }

        return null;
    }
}
