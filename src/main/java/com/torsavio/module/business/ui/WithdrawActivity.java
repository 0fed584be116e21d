/*
 * The withdraw screen shows the withdrawable amount and rule text, takes an amount and submits it.
 * start passes the Alipay account as an extra, and parseIntent reads it. initView shows the
 * account and wires four static listeners; it relies on parseIntent having run first. initData
 * creates WithdrawPresenter and loads the rule, and showWithdrawRule reads that rule back from the
 * presenter. Submit checks the account and amount before calling presenter.withdraw, and
 * showWithdrawResult or showWithdrawError reports the outcome. The listeners use the same join
 * point and aspect steps as the wallet home listeners, with the click effect in onClickAroundBody.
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
import com.torsavio.module.rpc.response.driver.WithdrawRuleResponse;
import com.torsavio.module.rpc.response.wallet.WithdrawResponse;

import app.aspect.ViewClickAspect;
import app.business.click.WithdrawClickBridge;
import app.business.click.WithdrawFooterClickBridge;
import app.business.click.WithdrawGroupClickBridge;
import app.business.click.WithdrawHeaderClickBridge;
import app.util.ToastUtils;
import app.wallet.WithdrawPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 提现：规则、金额、提交
 **/
public class WithdrawActivity extends BackBarActivity {

    /**
     * This is created in initData. It also holds the last loaded rule, which showWithdrawRule and
     * the withdraw-all button read.
     */
    public WithdrawPresenter presenter;
    /**
     * The account comes from the intent and is replaced by a successful bind result. Submit stops
     * while it is empty.
     */
    public String alipayAccount;
    public EditText amountInput;

    public static void start(Activity activity, String alipayAccount) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        intent.putExtra("alipay_account", alipayAccount);
        activity.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override public void initView(Bundle bundle) {
        amountInput = findViewById(R.id.et_withdraw_cash_amount);
        ((TextView) findViewById(R.id.tv_alipay_account)).setText(TextUtils.isEmpty(alipayAccount) ? "未绑定" : alipayAccount);
        findViewById(R.id.btn_withdraw).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.tv_withdraw_all).setOnClickListener(new WithdrawAllClickListener(this));
        findViewById(R.id.tv_withdraw_record).setOnClickListener(new RecordClickListener(this));
        findViewById(R.id.ll_alipay_account).setOnClickListener(new AlipayAccountClickListener(this));
    }

    @Override
    public void parseIntent(Intent intent) {
        alipayAccount = intent.getStringExtra("alipay_account");
    }

    @Override public String getTitleText() {
        return "提现";
    }

    @Override public void initData() {
        presenter = new WithdrawPresenter(getApi());
        presenter.loadWithdrawRule(this, true);
    }

    /**
     * 提现规则已加载
     */
    public void showWithdrawRule() {
        // The rule comes from the presenter, not from a parameter, so this shows whatever the last
        // load stored. With no rule yet, it changes nothing.
        WithdrawRuleResponse rule = presenter.getWithdrawRule();
        if (rule == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_can_withdraw_amount)).setText(WalletHomeActivity.formatFen(rule.getCanWithdrawAmount()));
        ((TextView) findViewById(R.id.tv_withdraw_warning)).setText(rule.getRuleDesc());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account just bound on the bind screen.
        if (requestCode == BindAliPayActivity.REQUEST_CODE_BIND && resultCode == RESULT_OK && data != null) {
            // The bound account replaces the one from the intent, so the next submit and the
            // account row use it.
            alipayAccount = data.getStringExtra("alipay_account");
            ((TextView) findViewById(R.id.tv_alipay_account)).setText(alipayAccount);
        }
    }

    public void showWithdrawResult(WithdrawResponse result) {
        // The input is cleared so the field is empty when the user returns from the completion
        // screen.
        amountInput.setText("");
        // The rule is reloaded so the amount left to withdraw is current.
        presenter.loadWithdrawRule(this, true);
        // A null result still opens the completion screen, just with a null withdraw number.
        CompleteActivity.startWithdraw(this, result != null ? result.getWithdrawNo() : null);
    }

    /**
     * Only the message is shown; the code is not used here.
     */
    public void showWithdrawError(Integer code, String msg) {
        ToastUtils.showWarning(this, msg);
    }

    /**
     * The submit button validates the input and sends the withdraw request.
     */
    public static class SubmitClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            // This runs when the class loads, so clickJoinPoint is ready before the first onClick.
            initJoinPoints();
        }

        public final WithdrawActivity activity;

        public SubmitClickListener(WithdrawActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WithdrawActivity.java", SubmitClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WithdrawActivity$SubmitClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WithdrawClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * This is never called by onClick directly; the wrapper passed to the aspect carries the
         * listener, view and join point it takes.
         */
        public static final void onClickAroundBody(SubmitClickListener listener, View v, JoinPoint joinPoint) {
            WithdrawActivity activity = listener.activity;
            // The text is trimmed, so " 12.5 " is sent as "12.5". No number format or range check
            // happens here.
            String amount = activity.amountInput.getText().toString().trim();
            // The account check comes first, so with neither an account nor an amount, the user
            // sees only the bind message.
            if (TextUtils.isEmpty(activity.alipayAccount)) {
                ToastUtils.showShort(activity, "请先绑定支付宝账号");
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShort(activity, "请输入提现金额");
                return;
            }
            // The activity is passed so the presenter can report back through showWithdrawResult
            // or showWithdrawError.
            activity.presenter.withdraw(activity, amount);
        }
    }

    /**
     * Withdraw all fills the input with the withdrawable amount from the last loaded rule.
     */
    public static class WithdrawAllClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WithdrawActivity activity;

        public WithdrawAllClickListener(WithdrawActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WithdrawActivity.java", WithdrawAllClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WithdrawActivity$WithdrawAllClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WithdrawHeaderClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(WithdrawAllClickListener listener, View v, JoinPoint joinPoint) {
            WithdrawActivity activity = listener.activity;
            WithdrawRuleResponse rule = activity.presenter.getWithdrawRule();
            if (rule != null) {
                // The amount is written as yuan text through formatFen; a missing amount becomes
                // 0.00, which submit would then send. With no rule loaded, the tap does nothing.
                activity.amountInput.setText(WalletHomeActivity.formatFen(rule.getCanWithdrawAmount()));
            }
        }
    }

    /**
     * The record link opens the withdraw record list.
     */
    public static class RecordClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WithdrawActivity activity;

        public RecordClickListener(WithdrawActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WithdrawActivity.java", RecordClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WithdrawActivity$RecordClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WithdrawFooterClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(RecordClickListener listener, View v, JoinPoint joinPoint) {
            WithdrawListActivity.start(listener.activity);
        }
    }

    /**
     * The account row opens the bind screen with the current account, which may be null. A bound
     * result comes back through onActivityResult.
     */
    public static class AlipayAccountClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WithdrawActivity activity;

        public AlipayAccountClickListener(WithdrawActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WithdrawActivity.java", AlipayAccountClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WithdrawActivity$AlipayAccountClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WithdrawGroupClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(AlipayAccountClickListener listener, View v, JoinPoint joinPoint) {
            BindAliPayActivity.start(listener.activity, listener.activity.alipayAccount);
        }
    }
}
