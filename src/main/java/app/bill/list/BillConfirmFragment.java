/*
 * Builds the bill-confirmation page, where extra fees are added to an order's bill and the total
 * is shown. setOrderDetail stores the order, shows a loading state and asks BillDetailLoader for
 * the bill. setBillDetail needs that order and the bound views. It starts a fresh SendBillRequest,
 * copies in any numeric fees already typed, shows the total and hides the loading state. While the
 * user types, each FeeTextWatcher writes its fee into the current request and recomputes the
 * total. The focus listeners swap the border drawable of three of the fee containers.
 */
package app.bill.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.base.text.SimpleTextWatcher;
import app.util.AppHelper;
import app.util.EventTracker;
import app.util.NumberFormatUtils;
import app.util.click.ThrottledClickListener;
import app.wallet.BillDetailLoader;

import com.torsavio.module.basecommon.views.NumEditText;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.BillDetailActivity;
import com.torsavio.module.business.ui.OrderDetailActivity;
import com.torsavio.module.business.ui.base.BaseKoinFragment;
import com.torsavio.module.rpc.request.SendBillRequest;
import com.torsavio.module.rpc.response.order.BillDetail;
import com.torsavio.module.rpc.response.order.OrderDetail;
import com.torsavio.module.uicomponent.custom.CustomToolbar;

import java.math.BigDecimal;

public class BillConfirmFragment extends BaseKoinFragment implements OrderDetailView {
    public TextView detailButton;
    public EditText highwayFeeInput;
    public View highwayFeeContent;
    public EditText bridgeFeeInput;
    public View bridgeFeeContent;
    public EditText parkingFeeInput;
    public NumEditText otherFeeInput;
    public View parkingFeeContent;
    public CustomToolbar toolbar;
    public TextView totalFeeText;
    public OrderDetail orderDetail;
    public BillDetail billDetail;
    /**
     * Created up front so the watchers have a request to write into before any bill detail
     * arrives. setBillDetail replaces it with a new instance.
     */
    public SendBillRequest sendBillRequest = new SendBillRequest();

    /**
     * These static accessors are used by the inner classes and lambdas. Each one reads the field
     * at call time, so after setBillDetail swaps sendBillRequest, the watchers write into the new
     * request.
     */
    public static OrderDetail getOrderDetail(BillConfirmFragment fragment) { return fragment.orderDetail; }

    public static BillDetail getBillDetail(BillConfirmFragment fragment) { return fragment.billDetail; }

    public static SendBillRequest sendBillRequestOf(BillConfirmFragment fragment) { return fragment.sendBillRequest; }

    /**
     * Must run before setupListeners, which attaches listeners to the fields assigned here.
     */
    public final void bindViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.str_confirm_bill));
        toolbar.setMenuText(getString(R.string.str_travel_detail));
        toolbar.setToolbarColorMode(2);
        toolbar.setGradientColor(R.drawable.shape_bg_titlebar);
        totalFeeText = rootView.findViewById(R.id.tv_total_fee);
        detailButton = rootView.findViewById(R.id.tv_detail);

        highwayFeeContent = rootView.findViewById(R.id.ed_highway_fee_content);
        highwayFeeInput = rootView.findViewById(R.id.ed_highway_fee);
        bridgeFeeContent = rootView.findViewById(R.id.ed_bridge_fee_content);
        bridgeFeeInput = rootView.findViewById(R.id.ed_bridge_fee);
        parkingFeeContent = rootView.findViewById(R.id.ed_parking_fee_content);
        parkingFeeInput = rootView.findViewById(R.id.ed_parking_fee);
        otherFeeInput = rootView.findViewById(R.id.ed_other_fee);
    }

    /** Shows the driver's amount plus every extra fee entered so far. */
    public final void computeTotalFee(BillDetail billDetail) {
        // billDetail is still null while fees are typed before the bill detail has been set. In
        // that case the displayed total is left as it is.
        if (billDetail == null) {
            return;
        }

        // The total is the driver amount plus each non-empty fare. Example: a driver amount of
        // 50.00 with a highway fare of "12.5" and another fare of "3" gives 65.50, which is then
        // passed to the formatter.
        BigDecimal totalFee = BigDecimal.ZERO;
        totalFee = totalFee.add(billDetail.getDriverTotalAmount());

        // A cleared field stores an empty fare, which is skipped here, so clearing a fee removes
        // it from the total.
        String fee = sendBillRequest.getHighSpeedFare();
        if (!TextUtils.isEmpty(fee)) {
            totalFee = totalFee.add(new BigDecimal(fee));
        }

        fee = sendBillRequest.getRoadFare();
        if (!TextUtils.isEmpty(fee)) {
            totalFee = totalFee.add(new BigDecimal(fee));
        }

        fee = sendBillRequest.getParkingFare();
        if (!TextUtils.isEmpty(fee)) {
            totalFee = totalFee.add(new BigDecimal(fee));
        }

        fee = sendBillRequest.getOtherFare();
        if (!TextUtils.isEmpty(fee)) {
            totalFee = totalFee.add(new BigDecimal(fee));
        }

        totalFeeText.setText(NumberFormatUtils.formatTwoDecimals(totalFee.toString()));
    }

    /**
     * Static bridge so the text watcher can trigger a recompute.
     */
    public static void refreshTotalFee(BillConfirmFragment fragment, BillDetail billDetail) {
        fragment.computeTotalFee(billDetail);
    }

    public static BillConfirmFragment newInstance() { return new BillConfirmFragment(); }

    /**
     * Both drawables are fetched on every focus change. Only the highway, bridge and parking
     * inputs map to a container, so any other view id changes nothing.
     */
    public final void setFeeBackground(View view, boolean hasFocus) {
        Drawable unselectedBg = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_radius_gray_stroke_bg);
        Drawable selectedBg = ContextCompat.getDrawable(requireContext(), R.drawable.shape_white_radius_blue_stroke_bg);
        View targetView = null;
        int viewId = view.getId();
        if (R.id.ed_highway_fee == viewId) {
            targetView = highwayFeeContent;
        } else if (R.id.ed_bridge_fee == viewId) {
            targetView = bridgeFeeContent;
        } else if (R.id.ed_parking_fee == viewId) {
            targetView = parkingFeeContent;
        }

        if (targetView != null) {
            targetView.setBackground(hasFocus ? selectedBg : unselectedBg);
        }
    }

    public static void updateFeeBackground(BillConfirmFragment fragment, View view, boolean hasFocus) {
        fragment.setFeeBackground(view, hasFocus);
    }

    /**
     * The other-fee input gets a text watcher but no focus listener, since it has no container
     * whose border changes.
     */
    public final void setupListeners() {
        highwayFeeInput.setOnFocusChangeListener(new FeeFocusListener());
        bridgeFeeInput.setOnFocusChangeListener(new FeeFocusListener());
        parkingFeeInput.setOnFocusChangeListener(new FeeFocusListener());
        highwayFeeInput.addTextChangedListener(new FeeTextWatcher(highwayFeeInput));
        bridgeFeeInput.addTextChangedListener(new FeeTextWatcher(bridgeFeeInput));
        parkingFeeInput.addTextChangedListener(new FeeTextWatcher(parkingFeeInput));
        otherFeeInput.addTextChangedListener(new FeeTextWatcher(otherFeeInput));

        detailButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Like the menu, the button does nothing until the order is present.
                if (orderDetail != null) {
                    // Passes the current request, including fees typed so far, to the bill detail
                    // page.
                    BillDetailActivity.start(requireActivity(), getOrderDetail(BillConfirmFragment.this).getOrderNo(),
                            sendBillRequestOf(BillConfirmFragment.this));
                }
            }
        });
        // Both the navigation and the tracking event happen only when an order number is known.
        // The listener's result is returned as null.
        toolbar.setMenuListener(() -> {
            if (orderDetail != null && orderDetail.getOrderNo() != null) {
                OrderDetailActivity.Companion.start(orderDetail.getOrderNo(), requireActivity());
                EventTracker.instance.trackEvent(R.string.umeng_click_order_over);
            }
            return null;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied against a container.
        View rootView = inflater.inflate(R.layout.order_send_bill_fragment, null);
        bindViews(rootView);
        setupListeners();
        return rootView;
    }

    public SendBillRequest getSendBillRequest() { return sendBillRequest; }

    /**
     * Returns the formatted text shown on screen, not a computed number.
     */
    public String getTotalFee() { return totalFeeText.getText().toString(); }

    @Override
    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        // The loading state stays until setBillDetail dismisses it.
        showLoading();
        BillDetailLoader.getBillDetail(this.orderDetail.getOrderNo(), this, getApi());
    }

    /**
     * The new request drops every earlier fare and then takes fares only from the current inputs
     * that are non-empty and numeric. This way fees typed before the bill arrived are kept.
     */
    public void setBillDetail(BillDetail billDetail) {
        this.billDetail = billDetail;
        sendBillRequest = new SendBillRequest();
        sendBillRequest.setOrderNo(orderDetail.getOrderNo());
        // This is overwritten at the end by computeTotalFee once the copied fares are included.
        totalFeeText.setText(NumberFormatUtils.formatTwoDecimals(billDetail.getDriverTotalAmount()));

        String fee = highwayFeeInput.getText().toString();
        if (!TextUtils.isEmpty(fee) && AppHelper.isNumeric(fee)) {
            sendBillRequest.setHighSpeedFare(fee);
        }

        fee = bridgeFeeInput.getText().toString();
        if (!TextUtils.isEmpty(fee) && AppHelper.isNumeric(fee)) {
            sendBillRequest.setRoadFare(fee);
        }

        fee = parkingFeeInput.getText().toString();
        if (!TextUtils.isEmpty(fee) && AppHelper.isNumeric(fee)) {
            sendBillRequest.setParkingFare(fee);
        }

        fee = otherFeeInput.getText().toString();
        if (!TextUtils.isEmpty(fee) && AppHelper.isNumeric(fee)) {
            sendBillRequest.setOtherFare(fee);
        }

        computeTotalFee(billDetail);
        dismissLoading();
    }

    public class FeeFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            updateFeeBackground(BillConfirmFragment.this, view, hasFocus);
        }
    }

    /**
     * Holds its own EditText so that it can tell, by view id, which fare to update.
     */
    public class FeeTextWatcher extends SimpleTextWatcher {
        public EditText editText;

        public FeeTextWatcher(EditText editText) { this.editText = editText; }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            String feeValue = s.toString();
            // Non-empty, non-numeric text is ignored. The request keeps its last value and the
            // total is not refreshed. Empty text passes this check and is stored as an empty fare.
            if (!AppHelper.isNumeric(feeValue) && !TextUtils.isEmpty(feeValue)) {
                return;
            }

            int viewId = editText.getId();
            if (viewId == R.id.ed_highway_fee) {
                sendBillRequestOf(BillConfirmFragment.this).setHighSpeedFare(feeValue);
            } else if (viewId == R.id.ed_bridge_fee) {
                sendBillRequestOf(BillConfirmFragment.this).setRoadFare(feeValue);
            } else if (viewId == R.id.ed_parking_fee) {
                sendBillRequestOf(BillConfirmFragment.this).setParkingFare(feeValue);
            } else if (viewId == R.id.ed_other_fee) {
                sendBillRequestOf(BillConfirmFragment.this).setOtherFare(feeValue);
            }

            // This does nothing while the bill detail has not been set.
            refreshTotalFee(BillConfirmFragment.this, getBillDetail(BillConfirmFragment.this));
        }
    }
}
