/*
 * Lists the fare items of one order and their total. The order number and an optional
 * SendBillRequest arrive through the intent. initData asks BillDetailPresenter to load the bill,
 * and the result returns through onBillDetail. That method merges the bill's fares with the extra
 * fees from the request and then fills the list and the total. initView must run before
 * onBillDetail, because adapter is lateinit.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.adapter.BillFareAdapter
import app.common.device.info.formatMoney
import app.order.callback.BillDetailListener
import app.wallet.BillDetailPresenter
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.base.BaseBarActivity
import com.torsavio.module.rpc.request.SendBillRequest
import com.torsavio.module.rpc.response.order.BillDetail
import com.torsavio.module.rpc.response.order.BillFare
import java.math.BigDecimal

/**
 * 费用明细：账单的费用项，加上司机在确认账单页填写的附加费。
 */
class BillDetailActivity : BaseBarActivity(), BillDetailListener {

    private var orderNo: String = ""
    private var sendBillRequest: SendBillRequest? = null
    private lateinit var adapter: BillFareAdapter

    companion object {
        private const val KEY_ORDER_NO = "order_no"
        private const val KEY_SEND_BILL = "send_bill_request"

        @JvmStatic
        fun start(activity: Activity, orderNo: String?, request: SendBillRequest?) {
            val intent = Intent(activity, BillDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_NO, orderNo)
            // Read back with getSerializableExtra; a missing extra or another type gives a null
            // request and no extra fees.
            intent.putExtra(KEY_SEND_BILL, request)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bill_detail

    override fun getTitleText(): String = getString(R.string.str_fare_detail)

    override fun getTitleBarBg(): Int = R.drawable.shape_bg_titlebar

    override fun parseIntent(intent: Intent) {
        // A missing order number becomes empty, and initData then loads nothing.
        orderNo = intent.getStringExtra(KEY_ORDER_NO) ?: ""
        sendBillRequest = intent.getSerializableExtra(KEY_SEND_BILL) as? SendBillRequest
    }

    override fun initView() {
        adapter = BillFareAdapter(ArrayList())
        val recyclerView = findViewById<RecyclerView>(R.id.rv_fare)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        // Without an order number nothing is requested and the list stays empty.
        if (orderNo.isEmpty()) return
        // This activity receives the loaded bill through onBillDetail.
        BillDetailPresenter(api).loadBillDetail(orderNo, this, this)
    }

    override fun onBillDetail(billDetail: BillDetail) {
        val fares = ArrayList<BillFare>()
        billDetail.fareList?.let { fares.addAll(it) }
        // A missing total starts from zero, so the added fees alone make up the total.
        var total = billDetail.driverTotalAmount ?: BigDecimal.ZERO
        sendBillRequest?.let { request ->
            listOf(R.string.str_highway_fee to request.highSpeedFare, R.string.str_bridge_fee to request.roadFare,
                R.string.str_parking_fee to request.parkingFare, R.string.str_other_fee to request.otherFare).forEach { (name, fee) ->
                val amount = fee?.toBigDecimalOrNull() ?: return@forEach
                val fare = BillFare()
                fare.fareName = getString(name)
                fare.fare = amount
                fares.add(fare)
                total = total.add(amount)
            }
        }
        adapter.setList(fares)
        findViewById<TextView>(R.id.tv_bill_total)!!.text = total.formatMoney(true)
    }
}
