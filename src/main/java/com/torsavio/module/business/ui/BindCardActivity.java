/*
 * Collects a card number, a bank name and the bank's province, then sends them for binding through
 * BankCardBinder. One ClickListener serves the submit button, the province row and the
 * supported-banks link, and picks the action by view id once ViewClickAspect has wrapped the
 * click. The public methods onBindSuccess, onCardNoError and showProvinces are the screen's
 * responses to binding and province loading. binder is created in initData and must exist before
 * any click is handled.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.Province;

import java.util.List;

import app.aspect.ViewClickAspect;
import app.business.click.BindCardClickBridge;
import app.util.ToastUtils;
import app.wallet.BankCardBinder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 绑定银行卡
 **/
public class BindCardActivity extends BackBarActivity {

    /**
     * Null until initData runs.
     */
    public BankCardBinder binder;
    public EditText cardInput;
    public EditText bankInput;
    public TextView provinceText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindCardActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override public void initView(Bundle bundle) {
        cardInput = findViewById(R.id.ed_card_id);
        bankInput = findViewById(R.id.ed_open_bank_name);
        provinceText = findViewById(R.id.tv_province_city);
        ClickListener clickListener = new ClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(clickListener);
        findViewById(R.id.ll_select_province_city).setOnClickListener(clickListener);
        findViewById(R.id.tv_supported_bank).setOnClickListener(clickListener);
    }

    @Override public String getTitleText() {
        return "绑定银行卡";
    }

    @Override public void initData() {
        binder = new BankCardBinder(getApi());
    }

    /**
     * 绑定成功
     */
    public void onBindSuccess() {
        ToastUtils.showSuccess(this, "绑定成功");
        finish();
    }

    /**
     * 卡号有误(101003)：清空卡号重新输入
     */
    public void onCardNoError() {
        // Cleared and focused so that the user retypes the whole number.
        cardInput.setText("");
        cardInput.requestFocus();
    }

    /**
     * 省份列表：选中后作为开户行所在地
     */
    public void showProvinces(List<Province> provinces) {
        // A null or empty list shows no dialog.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        final String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            // Names are copied in list order, so the index tapped in the dialog matches the
            // province list.
            names[i] = provinces.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> provinceText.setText(names[which]))
                .show();
    }

    public static class ClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final BindCardActivity activity;

        public ClickListener(BindCardActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("BindCardActivity.java", ClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.BindCardActivity$ClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new BindCardClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * One handler for three views, told apart by id; clicks on any other id do nothing.
         */
        public static final void onClickAroundBody(ClickListener listener, View v, JoinPoint joinPoint) {
            BindCardActivity activity = listener.activity;
            int id = v.getId();
            if (id == R.id.ll_select_province_city) {
                activity.binder.loadProvinces(activity);
            } else if (id == R.id.tv_supported_bank) {
                activity.startActivity(new Intent(activity, OptionalBankActivity.class));
            } else if (id == R.id.btn_submit) {
                // Card number and bank name are trimmed; the province text is sent exactly as
                // shown.
                activity.binder.bindCard(activity, activity.cardInput.getText().toString().trim(),
                        activity.bankInput.getText().toString().trim(), activity.provinceText.getText().toString());
            }
        }
    }
}
