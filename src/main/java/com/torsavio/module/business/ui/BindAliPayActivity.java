/*
 * Binds an Alipay account to the user with a verification code sent to the user's phone. The
 * current account comes in through the intent and is shown at the top. Both buttons hand their
 * clicks to ViewClickAspect before their handlers call BindAlipayViewModel. LiveData from the view
 * model drives the rest: the countdown disables and relabels the code button. A bind result
 * returns the typed account to the caller with RESULT_OK and closes the screen. initData creates
 * the view model, so it must run before any click reaches a handler.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;

import account.viewmodel.BindAlipayViewModel;
import app.aspect.ViewClickAspect;
import app.business.click.BindAliPayClickBridge;
import app.business.click.BindAliPayHeaderClickBridge;
import app.common.session.CacheModel;
import app.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.koin.androidx.viewmodel.compat.ViewModelCompat;

/**
 * @describe 绑定支付宝
 **/
public class BindAliPayActivity extends BackBarActivity {

    /**
     * Public so the static listener classes can reach the view model, the inputs and the button
     * through their activity reference.
     */
    public BindAlipayViewModel viewModel;
    public String alipayAccount;
    public EditText accountInput;
    public EditText codeInput;
    public TextView codeButton;

    /**
     * Request code passed to startActivityForResult, so the caller can match the result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_BIND = 1;

    /**
     * The screen that opens it gets the bound account back as the "alipay_account" result extra.
     */
    public static void start(Activity activity, String alipayAccount) {
        Intent intent = new Intent(activity, BindAliPayActivity.class);
        intent.putExtra("alipay_account", alipayAccount);
        activity.startActivityForResult(intent, REQUEST_CODE_BIND);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override public void initView(Bundle bundle) {
        accountInput = findViewById(R.id.et_new_alipay_account);
        codeInput = findViewById(R.id.ed_ver_code);
        codeButton = findViewById(R.id.btn_get_verify_code);
        ((TextView) findViewById(R.id.tv_alipay_account)).setText(TextUtils.isEmpty(alipayAccount) ? "未绑定" : alipayAccount);
        findViewById(R.id.btn_submit).setOnClickListener(new SubmitClickListener(this));
        codeButton.setOnClickListener(new SendCodeClickListener(this));
    }

    @Override
    public void parseIntent(Intent intent) {
        alipayAccount = intent.getStringExtra("alipay_account");
    }

    @Override public String getTitleText() {
        return "绑定支付宝";
    }

    @Override public void initData() {
        // Koin supplies the view model for this activity.
        viewModel = ViewModelCompat.getViewModel(this, BindAlipayViewModel.class);
        viewModel.setActivity(this);
        viewModel.getBindResult().observe(this, result -> {
            ToastUtils.showSuccess(this, "绑定成功");
            // The account is read again from the input, trimmed the same way as in submit, rather
            // than taken from the result.
            setResult(RESULT_OK, new Intent().putExtra("alipay_account", accountInput.getText().toString().trim()));
            finish();
        });
        viewModel.getSendCodeResult().observe(this, result -> ToastUtils.showShort(this, "验证码已发送"));
        // Any value disables the button, and it stays disabled until countdownFinished fires.
        viewModel.getCountingDown().observe(this, value -> codeButton.setEnabled(false));
        // Each tick shows the remaining seconds; for example 59 becomes "59s".
        viewModel.getCountdown().observe(this, seconds -> codeButton.setText(seconds + "s"));
        viewModel.getCountdownFinished().observe(this, value -> {
            codeButton.setEnabled(true);
            codeButton.setText("获取验证码");
        });
    }

    public static class SubmitClickListener implements View.OnClickListener {

        /**
         * Static description of onClick, built once when the class loads and reused for every
         * click.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final BindAliPayActivity activity;

        public SubmitClickListener(BindAliPayActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("BindAliPayActivity.java", SubmitClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.BindAliPayActivity$SubmitClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            // Each click gets its own join point, tying the static part to this listener and the
            // clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new BindAliPayClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Checks run in order: an empty account stops first, then an empty code. Only with both
         * filled is the bind request sent.
         */
        public static final void onClickAroundBody(SubmitClickListener listener, View v, JoinPoint joinPoint) {
            BindAliPayActivity activity = listener.activity;
            String account = activity.accountInput.getText().toString().trim();
            String code = activity.codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showShort(activity, "请输入支付宝账号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(activity, "请输入验证码");
                return;
            }
            activity.viewModel.bindAlipayAccount(account, code);
        }
    }

    public static class SendCodeClickListener implements View.OnClickListener {

        /**
         * Built once in the static block below, like the submit listener's join point.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final BindAliPayActivity activity;

        public SendCodeClickListener(BindAliPayActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("BindAliPayActivity.java", SendCodeClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.BindAliPayActivity$SendCodeClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            // Same wrapping as submit, but with its own bridge class.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new BindAliPayHeaderClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(SendCodeClickListener listener, View v, JoinPoint joinPoint) {
            // The code goes to the logged-in user's phone, not to the typed account; a null phone
            // is sent as an empty string.
            String phone = CacheModel.getInstance().getUser().getPhone();
            listener.activity.viewModel.sendVerifyCode(phone == null ? "" : phone);
        }
    }
}
