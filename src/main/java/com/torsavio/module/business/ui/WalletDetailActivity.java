/*
 * Shows the details of one bill. A caller uses start to put a bill id and an income flag in the
 * intent, and parseIntent reads them back under the same keys. initData creates a WalletPresenter
 * and asks it to load that bill, passing this activity. showBill then fills the amount, type,
 * time, numbers and description from a Bill.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.Bill;

import app.util.NumberFormatUtils;
import app.wallet.WalletPresenter;


/**
 * @describe 账单详情
 **/
public class WalletDetailActivity extends BackBarActivity {

    public String billId;
    public boolean isIncome;

    public static void start(Activity activity, String billId, boolean isIncome) {
        Intent intent = new Intent(activity, WalletDetailActivity.class);
        intent.putExtra("bill_id", billId);
        intent.putExtra("is_income", isIncome);
        activity.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void parseIntent(Intent intent) {
        billId = intent.getStringExtra("bill_id");
        // When the flag is missing it defaults to true, so a caller that omits it gets the income
        // colour.
        isIncome = intent.getBooleanExtra("is_income", true);
    }

    @Override public String getTitleText() {
        return "账单详情";
    }

    @Override public void initData() {
        new WalletPresenter(getApi()).loadBill(billId, this);
    }

    public void showBill(Bill bill) {
        if (bill == null) {
            return;
        }
        TextView amount = findViewById(R.id.tv_amount);
        // Funds are turned from fen into yuan text. A null amount shows 0.00 without calling the
        // formatter. This call passes true, while WalletHomeActivity.formatFen passes false.
        amount.setText(bill.getFunds() == null ? "0.00" : NumberFormatUtils.formatFenAsYuan(bill.getFunds(), true));
        // Income shows green, outlay dark.
        amount.setTextColor(ContextCompat.getColor(this, isIncome ? R.color.text_green : R.color.color_bill_outlay));
        ((TextView) findViewById(R.id.tv_bill_type)).setText(bill.getTypeName());
        // The time is set only when present, so a bill without one keeps the layout's default
        // text.
        if (bill.getCreatedAt() != null) {
            ((TextView) findViewById(R.id.tv_bill_time)).setText(TimeUtils.millis2String(bill.getCreatedAt()));
        }
        ((TextView) findViewById(R.id.tv_transaction_no)).setText(bill.getTransactionsNo());
        ((TextView) findViewById(R.id.tv_order_no)).setText(bill.getOrderNo());
        ((TextView) findViewById(R.id.tv_content)).setText(bill.getTransactionsDesc());
    }
}
