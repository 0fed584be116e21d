/*
 * Binds the order panel's views once, then redraws them for each order state: showOrderState picks
 * a state object by type, and updateViews uses it to show, hide and fill the hint, the destination
 * and passenger rows and the toolbar title. Clicks on the GPS, navigation, call and toolbar-menu
 * controls go to listener with the clicked view. All of them except GPS are also tracked by the
 * current state.
 */
package app.wallet

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.common.device.info.setOnDebouncedClick
import app.common.device.info.setVisible
import com.torsavio.module.business.R
import com.torsavio.module.uicomponent.custom.CustomToolbar

class OrderMapPanel(private val mCtx: Context, rootView: View) {

    /**
     * Stays null until showOrderState gets type 1 to 3. While null, the hint shows with no text,
     * both rows are hidden and the title falls back to str_travel_detail.
     */
    private var orderState: OrderState? = null

    private var headerView: View
    private var bodyView: View

    private var destinationRow: View
    private var passengerRow: View
    private var friendlyHint: TextView

    private var destinationText: TextView
    private var tipsText: TextView
    private var phoneText: TextView
    private var fromPoiText: TextView
    private var toPoiText: TextView

    private var toolbar: CustomToolbar? = null
    var listener: OrderActionListener? = null

    init {
        initToolbar(rootView)
        // Every lookup ends in !!, so a layout missing any of these ids throws while the panel is
        // built.
        headerView = rootView.findViewById(R.id.header)!!
        bodyView = rootView.findViewById(R.id.body)!!

        destinationRow = rootView.findViewById<View>(R.id.rl_destination)!!
        passengerRow = rootView.findViewById<View>(R.id.rl_passenger_info)!!
        friendlyHint = rootView.findViewById(R.id.hint_friendly)!!

        destinationText = rootView.findViewById(R.id.tv_destination)!!
        tipsText = rootView.findViewById(R.id.tv_tips)!!
        phoneText = rootView.findViewById(R.id.tv_phone)!!
        fromPoiText = rootView.findViewById(R.id.tv_from_poi)!!
        toPoiText = rootView.findViewById(R.id.tv_to_poi)!!

        with(rootView.findViewById<View>(R.id.gps_point)!!) {
            setOnDebouncedClick {
                // Only the listener hears GPS clicks, and no state tracking is done.
                listener?.onActionClick(this)
            }
        }

        with(rootView.findViewById<View>(R.id.rl_start_nav)!!) {
            setOnDebouncedClick {
                // The listener is called before tracking, and tracking still runs when no listener
                // is set.
                listener?.onActionClick(this)
                orderState?.trackNavClick()
            }
        }

        with(rootView.findViewById<View>(R.id.iv_call)!!) {
            setOnDebouncedClick {
                listener?.onActionClick(this)
                // Same order as navigation: the listener first, then tracking when a state is set.
                orderState?.trackPhoneCall()
            }
        }
    }

    private fun initToolbar(root: View) {
        // The toolbar is optional: without R.id.toolbar, every toolbar call below is skipped
        // through the safe call.
        toolbar = root.findViewById(R.id.toolbar)
        toolbar?.apply {
            setMenuText(mCtx.getString(R.string.str_travel_detail))
            setToolbarColorMode(2)
            setGradientColor(R.drawable.shape_bg_titlebar)
            setMenuListener {
                // The tv_menu view must exist inside the toolbar, because the !! throws otherwise.
                listener?.onActionClick(toolbar?.findViewById<View>(R.id.tv_menu)!!)
                orderState?.trackOrderClick()
            }
        }
    }

    /**
     *  显示行程状态
     */
    fun showOrderState(orderStateType: Int, mobile: String?, points: Pair<String, String>) {

        // Both sections become visible on every call, whatever the state type.
        bodyView.setVisible()
        headerView.setVisible()

        // A type outside 1 to 3 keeps the previous state instead of clearing it.
        when (orderStateType) {
            1 -> orderState = OrderState.factory.create("OrderStatePickUp")
            2 -> orderState = OrderState.factory.create("OrderStateWaiting")
            3 -> orderState = OrderState.factory.create("OrderStateDeliver")
        }

        updateViews(mobile, points)
    }

    fun showTips(event: String) {
        // The event string is parsed as HTML, so its markup is rendered rather than shown as text.
        tipsText.text = Html.fromHtml(event)
    }

    private fun updateViews(mobile: String?, points: Pair<String, String>?) {

        // With no state the comparison is null against -1, which is false, so this branch makes
        // the hint visible.
        if (orderState?.getHintRes() == -1) {
            friendlyHint.visibility = View.GONE
        } else {
            friendlyHint.visibility = View.VISIBLE
        }

        // A missing state or a non-navigable one hides the destination row.
        if (orderState?.isNavigable() == true) {
            destinationRow.visibility = View.VISIBLE
        } else {
            destinationRow.visibility = View.GONE
        }

        if (orderState?.isCallable() == true) {
            passengerRow.visibility = View.VISIBLE
        } else {
            passengerRow.visibility = View.GONE
        }

        // A state's title resource is used when there is one; with no state the toolbar shows
        // str_travel_detail.
        toolbar?.setTitle(mCtx.getString(orderState?.getTitleRes() ?: R.string.str_travel_detail))

        //非空状态可见
        orderState?.getHintRes().let {
            // -1 means the state has no hint. The text is left as is, and the view was hidden
            // above.
            if (it != -1) {
                // With no state, it is null and the text is cleared with setText(null); otherwise
                // the resource id is resolved through the context.
                friendlyHint.setText(if (it != null) mCtx.getString(it) else null)
            }
        }

        if (orderState?.isNavigable() == true) {
            // When the state is not navigable, the old text stays but its row is hidden.
            destinationText.text = orderState?.extractText(points)
        }

        // The phone and both point names are written only while the state is callable; otherwise
        // the earlier values stay, hidden.
        if (orderState?.isCallable() == true) {
            // A null mobile leaves the phone field empty.
            phoneText.text = mobile
            // Null or empty point names are shown as "".
            fromPoiText.text = if (TextUtils.isEmpty(points?.first)) "" else points?.first
            toPoiText.text = if (TextUtils.isEmpty(points?.second)) "" else points?.second
        }
    }

    /**
     * onActionClick receives the clicked view itself, which is gps_point, rl_start_nav, iv_call or
     * the toolbar's tv_menu, so an implementer tells them apart by id.
     */
    interface OrderActionListener {
        fun onActionClick(view: View)
    }

}
