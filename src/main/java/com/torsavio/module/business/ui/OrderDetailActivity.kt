/*
 * Shows one order's details and its driven route on a Baidu map, and lets the driver cancel an
 * order in the state that allows it. parseIntent takes the order number, and initData starts the
 * detail and track queries on OrderActions; their answers arrive at showOrderDetail and
 * showOrderTrack. The detail then asks for the city's status. The cancel flow runs loadCancelRule,
 * a confirm dialog, cancelDriverOrder, then the cancel-reason page. The MapView is driven from the
 * activity's lifecycle callbacks.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.common.device.info.formatMonthDayTime
import app.common.device.info.setOnDebouncedClick
import app.util.DialogHelper
import app.util.EventTracker
import app.util.ToastUtils
import app.wallet.OrderActions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.rpc.response.order.CancelRule
import com.torsavio.module.rpc.response.order.OrderDetail
import com.torsavio.module.rpc.response.order.OrderTrack

/**
 * 订单详情：订单信息和行驶轨迹；接驾中的订单可在此取消。
 */
class OrderDetailActivity : BaseBarActivity() {

    /**
     * Created in initData, so the cancel button's click relies on initData having run before it.
     */
    private lateinit var actions: OrderActions
    private lateinit var mapView: MapView
    private lateinit var cancelButton: Button
    /**
     * Empty when the extra is missing; the queries are still sent with it.
     */
    private var orderNo: String = ""
    private var orderDetail: OrderDetail? = null
    /**
     * Starts true, so the cancel button can show as soon as the detail arrives, before the city
     * status answers.
     */
    private var cityOpen = true

    companion object {
        private const val KEY_ORDER_NO = "order_no"

        fun start(orderNo: String, activity: Activity) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_NO, orderNo)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun getTitleText(): String = getString(R.string.str_travel_detail)

    override fun getTitleBarBg(): Int = R.drawable.shape_bg_titlebar

    override fun parseIntent(intent: Intent) {
        orderNo = intent.getStringExtra(KEY_ORDER_NO) ?: ""
    }

    override fun initView(bundle: Bundle?) {
        mapView = findViewById(R.id.mapview_track)!!
        // The map gets the saved bundle here; the overrides below forward resume, pause, save and
        // destroy to it.
        mapView.onCreate(this, bundle)
        cancelButton = findViewById(R.id.btn_cancel_order)!!
        cancelButton.setOnDebouncedClick {
            EventTracker.instance.trackEvent(R.string.umeng_click_order_cancel)
            actions.loadCancelRule(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        actions = OrderActions(api)
        actions.queryOrderDetail(orderNo, this)
        actions.queryOrderTrack(orderNo, this)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    fun showOrderDetail(detail: OrderDetail) {
        orderDetail = detail
        findViewById<TextView>(R.id.tv_order_no)!!.text = getString(R.string.placeholder_order_no, detail.orderNo)
        findViewById<TextView>(R.id.tv_order_status)!!.text = detail.orderStatusShow
        // A missing or non-numeric time gives empty text instead of failing.
        findViewById<TextView>(R.id.tv_order_time)!!.text = detail.orderBelongTime?.toLongOrNull()?.let { formatMonthDayTime(it) } ?: ""
        findViewById<TextView>(R.id.tv_passenger)!!.text = getString(R.string.placeholder_passenger_phone, detail.passengerName ?: "")
        findViewById<TextView>(R.id.tv_starting_address)!!.text = detail.startAddr
        findViewById<TextView>(R.id.tv_ending_address)!!.text = detail.endAddr
        updateCancelButton()
        val start = toLatLng(detail.startLat, detail.startLon)
        val end = toLatLng(detail.endLat, detail.endLon)
        // A marker is added only when both of its coordinates parse, so an end with no coordinates
        // leaves just the start marker.
        start?.let { mapView.map.addOverlay(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_passenger_point))) }
        end?.let { mapView.map.addOverlay(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_ending_point))) }
        // With one point the bounds cover just that point; with none, zoomTo returns without
        // moving the map.
        zoomTo(listOfNotNull(start, end))
        // The answer arrives at showCityStatus, which can still hide the cancel button.
        detail.cityCode?.let { actions.queryCityStatus(it, this) }
    }

    fun showOrderTrack(track: OrderTrack) {
        // Points whose coordinates don't parse are dropped, and a null point list leaves the map
        // as it is.
        val points = track.points?.mapNotNull { toLatLng(it.lat, it.lon) } ?: return
        // A line needs two points, so a track with fewer draws nothing and keeps the marker zoom.
        if (points.size < 2) return
        mapView.map.addOverlay(PolylineOptions().points(points).width(8).color(Color.rgb(0x2E, 0xC2, 0x6A)))
        zoomTo(points)
    }

    fun onOrderTrackFailed() {
        mapView.visibility = View.INVISIBLE
    }

    /**
     * A city closed to service offers no cancelling.
     */
    fun showCityStatus(status: Int?) {
        // Only 0 closes the city; null or any other value counts as open.
        cityOpen = status != 0
        updateCancelButton()
    }

    fun onCancelRuleResult(success: Boolean, rule: CancelRule?, msg: String?) {
        if (!success) {
            ToastUtils.showShort(this, msg ?: getString(R.string.str_order_state_error))
            return
        }
        // An empty or missing rule text falls back to the default hint, so the !! is reached only
        // when content is non-empty.
        val text = if (rule?.content.isNullOrEmpty()) getString(R.string.str_cancel_order_hint) else rule?.content!!
        // Confirming sends cancelDriverOrder, whose answer comes to onCancelOrderResult; the other
        // button does nothing.
        DialogHelper.showMarsTwoButtonDialog(this, text, getString(R.string.str_stop_order), getString(android.R.string.cancel), {
            actions.cancelDriverOrder(orderNo, this)
        }, {})
    }

    /**
     * After the driver cancels, the reason is asked for next.
     */
    fun onCancelOrderResult(success: Boolean, data: Any?, msg: String?) {
        if (!success) {
            ToastUtils.showShort(this, msg ?: getString(R.string.str_order_state_error))
            return
        }
        UpdateCancelReasonActivity.start(this, orderNo)
        // Finishing here means going back from the reason page skips this detail page.
        finish()
    }

    private fun updateCancelButton() {
        // For example, status 1 with the city open shows the button, while status 1 after
        // showCityStatus(0) hides it. Before the detail arrives, orderDetail is null, so the
        // button stays hidden.
        cancelButton.visibility = if (orderDetail?.orderStatus == 1 && cityOpen) View.VISIBLE else View.GONE
    }

    private fun zoomTo(points: List<LatLng>) {
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        // The bounds are grown to include every point, so the start and end become the corners the
        // map frames.
        mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()))
    }

    private fun toLatLng(lat: String?, lon: String?): LatLng? {
        // A null or non-numeric part gives null, and callers then skip that point.
        val la = lat?.toDoubleOrNull() ?: return null
        val lo = lon?.toDoubleOrNull() ?: return null
        return LatLng(la, lo)
    }
}
