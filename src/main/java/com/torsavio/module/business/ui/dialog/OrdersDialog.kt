/*
 * Shows a new order's distance, start address and end address in a dialog with one way out: the
 * button dismisses it and opens OrderOperationActivity for the order number.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.common.device.info.formatDistanceText
import app.common.device.info.setOnDebouncedClick
import com.torsavio.module.basecommon.entity.OrderEntity
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.OrderOperationActivity

/**
 * 新订单弹窗：距离、起点、终点；点"去接乘客"打开行程页。订单已派给本司机，所以不能取消，只能进入行程。
 */
class OrdersDialog(private val activity: Activity, private val order: OrderEntity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_orders)
        // Back presses and outside touches do not close it, so the button is the only exit.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_order_distance).text = order.distance.formatDistanceText()
        findViewById<TextView>(R.id.tv_order_start).text = order.startAddr
        findViewById<TextView>(R.id.tv_order_end).text = order.endAddr
        findViewById<TextView>(R.id.btn_order_go).setOnDebouncedClick {
            // Dismissed before the trip screen starts, so the dialog does not stay over the
            // activity that launched it.
            dismiss()
            OrderOperationActivity.start(activity, order.orderNo)
        }
    }
}
