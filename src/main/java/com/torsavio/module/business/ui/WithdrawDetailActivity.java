/*
 * Shows one withdrawal. start puts the flag and the withdraw number into the intent, and
 * parseIntent reads them back. initData then hands the number and this activity to
 * WithdrawDetailLoader. showWithdrawInfo fills the amount, status, time, account and remark views
 * from a WithdrawInfo.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.WithdrawInfo;

import app.wallet.WithdrawDetailLoader;


/**
 * @describe 提现详情
 **/
public class WithdrawDetailActivity extends BackBarActivity {

    public boolean fromWithdraw;
    public String withdrawNo;

    /**
     * fromWithdraw is true right after a withdraw was submitted, false from a record or a message.
     */
    public static void start(Activity activity, boolean fromWithdraw, String withdrawNo) {
        Intent intent = new Intent(activity, WithdrawDetailActivity.class);
        intent.putExtra("from_withdraw", fromWithdraw);
        intent.putExtra("withdraw_no", withdrawNo);
        activity.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void parseIntent(Intent intent) {
        // A missing extra reads as false, so the page then counts as opened from a record.
        fromWithdraw = intent.getBooleanExtra("from_withdraw", false);
        withdrawNo = intent.getStringExtra("withdraw_no");
    }

    @Override public String getTitleText() {
        // BaseBarActivity reads this hook when the layout is set, so fromWithdraw has to be parsed
        // before then for the result title to appear.
        return fromWithdraw ? "提现结果" : "提现详情";
    }

    @Override public void initData() {
        // Without a number nothing is requested, and the views keep the layout's own text.
        if (withdrawNo != null) {
            new WithdrawDetailLoader(getApi()).loadWithdrawDetail(this, withdrawNo);
        }
    }

    public void showWithdrawInfo(WithdrawInfo info) {
        // A null info leaves every view untouched.
        if (info == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_withdraw_amount)).setText(WalletHomeActivity.formatFen(info.getFunds()));
        ((TextView) findViewById(R.id.tv_status)).setText(info.getStatusShow());
        // With no time the view keeps whatever the layout shows; otherwise TimeUtils formats the
        // millis with its default pattern.
        if (info.getWithdrawTime() != null) {
            ((TextView) findViewById(R.id.tv_withdraw_time)).setText(TimeUtils.millis2String(info.getWithdrawTime()));
        }
        ((TextView) findViewById(R.id.tv_account)).setText(info.getAccount());
        ((TextView) findViewById(R.id.tv_content)).setText(info.getRemark());
    }
}
