/*
 * Shows a single bank card and lets the user unbind it. parseIntent copies the card number, bank
 * code and bank name from the intent extras into fields, and initView reads those fields, so it
 * depends on parseIntent having run first. The right bar action opens a confirmation dialog whose
 * confirm button calls BankCardHelper.unbindBankCard with this activity and its API.
 * onUnbindSuccess shows a toast, posts CardUnbindEvent on the default EventBus and closes the
 * screen.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsavio.module.basecommon.base.dialog.MarsAlertDialog;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BaseBarActivity;
import com.torsavio.module.uicomponent.custom.BankCardView;

import app.util.EventTracker;
import app.util.ToastUtils;
import app.base.common.event.card.CardUnbindEvent;
import app.wallet.BankCardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 我的银行卡
 *
 **/
public class MyBankCardActivity extends BaseBarActivity {

    /**
     * Filled from the extras bankcard_no, bankcode and bankname. A missing extra leaves its field
     * null, and that null is passed on to setCardInfo.
     */
    public String bankCardNo;
    public String bankCode;
    public String bankName;

    @Override public int getLayoutId() {
        return R.layout.my_bankcard_activity;
    }

    @Override public void initStatusBar() {

    }

    @Override public void initView(Bundle bundle) {
        BankCardView cardView = findViewById(R.id.card_view);
        cardView.setCardInfo(bankName, bankCode, bankCardNo);
    }

    @Override
    public void parseIntent(Intent intent) {
        bankCardNo = intent.getStringExtra("bankcard_no");
        bankCode = intent.getStringExtra("bankcode");
        bankName = intent.getStringExtra("bankname");
    }

    @Override public String getTitleText() {
        return "";
    }

    @Override public Integer getLeftIcon() {
        return R.drawable.ic_black_back;
    }

    @Override public Function0<Unit> getLeftAction() {
        // Returning null satisfies Function0<Unit> when it is implemented from Java; the back icon
        // simply closes the screen.
        return () -> {
            finish();
            return null;
        };
    }

    @Override public String getRightText() {
        return "解绑";
    }

    @Override public Function0<Unit> getRightAction() {
        return new Function0<Unit>() {
            @Override public Unit invoke() {
                MarsAlertDialog.Builder builder = new MarsAlertDialog.Builder(MyBankCardActivity.this);
                builder.setMessage("是否解绑银行卡");
                builder.setConfirmText("解绑");
                builder.setConfirmListener(new MarsAlertDialog.OnClickListener() {
                    @Override public void onClick(String text, MarsAlertDialog dialog) {
                        MyBankCardActivity activity = MyBankCardActivity.this;
                        BankCardHelper.unbindBankCard(activity, activity.getApi());
                    }
                });
                builder.setCancelText("取消");
                builder.build().show();

                // The click is tracked as soon as the dialog opens, whether or not the user goes
                // on to confirm.
                EventTracker.instance.trackEvent(R.string.umeng_click_card_off);
                return null;
            }
        };
    }

    @Override public boolean isTransparentBar() {
        return false;
    }

    @Override public void initData() {

    }

    /**
     * 解绑成功
     */
    public void onUnbindSuccess(String msg) {
        // A null or empty message falls back to the default success text.
        ToastUtils.showShort(this, TextUtils.isEmpty(msg) ? "解绑成功" : msg);
        // The event is posted before finish so that subscribers to CardUnbindEvent learn of the
        // unbind even though this screen closes.
        EventBus.getDefault().post(new CardUnbindEvent());
        finish();
    }
}
