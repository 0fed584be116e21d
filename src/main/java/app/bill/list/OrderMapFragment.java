/*
 * Shows an order on a map with an action panel. onCreateView builds the hint formatter, a map
 * control tied to the view lifecycle and the panel, and then starts observing location.
 * setOrderDetail stores the order unless its status is null. It then updates the panel, the map
 * location, the route and the camera. Location updates are dropped until an order has been set.
 * Route-line events arrive through EventBus only between onResume and onPause, and each one
 * becomes a tip in the panel.
 */
package app.bill.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.session.CacheModel;
import app.location.LocationHelper;
import app.route.RouteLineEvent;
import app.wallet.OrderHintFormatter;
import app.wallet.OrderMapPanel;

import com.torsavio.module.business.R;
import com.torsavio.module.business.presenters.OrderMapControl;
import com.torsavio.module.rpc.response.order.OrderDetail;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMapFragment extends OrderFragment implements OrderMapPanel.OrderActionListener {
    public OrderMapControl mapControl;
    public OrderHintFormatter hintFormatter;
    public OrderDetail orderDetail;
    public OrderMapPanel mapPanel;

    public static OrderMapFragment newInstance() { return new OrderMapFragment(); }

    /**
     * The null checks use the parameter, but the coordinates come from the orderDetail field. The
     * field must therefore already hold the order, as setOrderDetail ensures.
     */
    public final void drawRoute(OrderDetail orderDetail) {
        if (orderDetail == null || orderDetail.getOrderStatus() == null) {
            LOG.error("订单状态信息异常...");
            return;
        }

        int status = orderDetail.getOrderStatus();
        int iconRes = hintFormatter.getStatusIconRes(this.orderDetail);
        // Example: status 1 targets the order's start coordinates. Status 2 draws from start to
        // end. Any other status routes to the end coordinates.
        String lat = status == 1 ? this.orderDetail.getStartLat() : this.orderDetail.getEndLat();
        String lon = status == 1 ? this.orderDetail.getStartLon() : this.orderDetail.getEndLon();
        Pair<String, String> end = new Pair<>(lat, lon);

        // The old route is cleared first so that only one route is drawn at a time.
        mapControl.clearRoute();
        if (2 == status) {
            Pair<String, String> start = new Pair<>(orderDetail.getStartLat(), orderDetail.getStartLon());
            mapControl.showRoute(iconRes, start, end);
        } else {
            mapControl.showRouteTo(iconRes, end);
        }
    }

    /**
     * Reads the orderDetail field, so it needs an order to have been set.
     */
    public final void updateMapCamera(int status) {
        if (status == 2) {
            mapControl.moveCameraTo(orderDetail.getStartLat(), orderDetail.getStartLon());
        } else {
            mapControl.resetCamera();
        }
    }

    @Override
    public void onActionClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_call) {
            hintFormatter.callPassenger(requireActivity(), orderDetail);
        } else if (viewId == R.id.tv_menu) {
            // The map is also recentred after the order detail opens.
            hintFormatter.openOrderDetail(requireActivity(), orderDetail);
            mapControl.moveToCurrentLocation();
        } else if (viewId == R.id.gps_point) {
            mapControl.moveToCurrentLocation();
        } else if (viewId == R.id.rl_start_nav) {
            // The loading state is dismissed only through the callback that startNavigation is
            // given.
            showLoading();
            mapControl.startNavigation(requireContext(), () -> {
                dismissLoading();
                return null;
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_map_operation_fragment, null);

        hintFormatter = new OrderHintFormatter(requireContext());
        mapControl = new OrderMapControl(requireContext(), rootView.findViewById(R.id.mapview), savedInstanceState);
        // The map control receives the view's lifecycle events from here on.
        getViewLifecycleOwner().getLifecycle().addObserver(mapControl);
        mapPanel = new OrderMapPanel(requireContext(), rootView);
        mapPanel.setListener(this);

        startLocationUpdates();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRegistered checks keep this paired with onResume. EventBus throws when an object
        // is registered twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, where the panel's views can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRouteLine(RouteLineEvent routeEvent) {
        if (routeEvent != null) {
            String hint = hintFormatter.buildHint(orderDetail, routeEvent);
            mapPanel.showTips(hint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setOrderDetail(OrderDetail orderDetail) {
        // A null status skips the whole update, and any previously stored order stays in place.
        if (orderDetail.getOrderStatus() == null) {
            return;
        }

        this.orderDetail = orderDetail;
        int status = orderDetail.getOrderStatus();

        LOG.info("setData,status={}", status);

        mapPanel.showOrderState(status, this.orderDetail.getPassengerName(),
                new Pair<>(this.orderDetail.getStartAddr(), this.orderDetail.getEndAddr()));

        // The map takes the cached location before the route and camera are updated.
        mapControl.updateLocation(CacheModel.getInstance().getLocation());
        drawRoute(this.orderDetail);
        updateMapCamera(status);
    }

    public final void startLocationUpdates() {
        // The observer is tied to the view lifecycle, so it must be set up after the view exists,
        // as onCreateView does.
        LocationHelper.getInstance().getLocationLiveData().observe(getViewLifecycleOwner(), location -> {
            if (location == null || orderDetail == null) {
                LOG.info("onReceiveLocationEvent null");
                return;
            }

            LOG.info("onReceiveLocationEvent:({},{}),direction:{}", location.getLatitude(),
                    location.getLongitude(), location.getBearing());
            mapControl.updateLocation(location);
            mapControl.setStatusIcon(hintFormatter.getStatusIconRes(orderDetail));
        });
    }
}
