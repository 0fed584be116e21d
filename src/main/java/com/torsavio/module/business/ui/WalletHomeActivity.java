/*
 * The wallet home screen shows the balance, frozen cash, bound Alipay account and masked bank
 * card, and opens the withdraw, bill list, Alipay bind and bank card screens. initData creates
 * WalletActions, and each onResume asks it to load the wallet for this activity. showAccount
 * stores the WalletAccount and fills the views. The four click listeners are static nested classes
 * holding the activity. Each onClick builds an AspectJ join point and passes ViewClickAspect a
 * wrapper holding the listener, the view and that join point; the screen change itself sits in
 * onClickAroundBody and reads the stored account at tap time.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;
import com.torsavio.module.rpc.response.wallet.WalletAccount;

import app.aspect.ViewClickAspect;
import app.business.click.WalletHomeClickBridge;
import app.business.click.WalletHomeFirstClickWrapper;
import app.business.click.WalletHomeSecondClickWrapper;
import app.business.click.WalletHomeThirdClickWrapper;
import app.util.NumberFormatUtils;
import app.wallet.BankCardBinder;
import app.wallet.WalletActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 钱包首页：余额、账单、支付宝、银行卡和提现
 **/
@Route(path = "/wallet/index")
public class WalletHomeActivity extends BackBarActivity {

    /**
     * This is created in initData. onResume skips the load while it is still null.
     */
    public WalletActions walletActions;
    /**
     * This holds the last non-null account given to showAccount. The listeners read it when
     * tapped, so a tap before the first load sees null.
     */
    public WalletAccount account;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletHomeActivity.class));
    }

    /**
     * Amounts come in fen; a missing amount shows as 0.00.
     */
    public static String formatFen(String fen) {
        // Null or empty input gives 0.00 without calling the formatter. Any other text is passed
        // to formatFenAsYuan with false. The bill list and withdraw screens call this too, so a
        // change here alters their amounts as well.
        return TextUtils.isEmpty(fen) ? "0.00" : NumberFormatUtils.formatFenAsYuan(fen, false);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_wallet_home;
    }

    @Override public void initView(Bundle bundle) {
        // Each listener keeps this activity and reads its state when tapped, not when wired.
        findViewById(R.id.btn_withdraw).setOnClickListener(new WithdrawButtonClickListener(this));
        findViewById(R.id.ll_bill_detail).setOnClickListener(new BillDetailClickListener(this));
        findViewById(R.id.ll_bind_alipay).setOnClickListener(new AlipayClickListener(this));
        findViewById(R.id.ll_bank_card).setOnClickListener(new BankCardClickListener(this));
    }

    @Override public String getTitleText() {
        return "我的钱包";
    }

    @Override public String getRightText() {
        return "提现记录";
    }

    /**
     * Returning null satisfies the Function0<Unit> signature from Java. The right bar text opens
     * the withdraw record list.
     */
    @Override public Function0<Unit> getRightAction() {
        return () -> {
            WithdrawListActivity.start(this);
            return null;
        };
    }

    @Override public void initData() {
        walletActions = new WalletActions(getApi());
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a withdraw or a bound account shows at once.
        if (walletActions != null) {
            walletActions.loadWallet(this);
        }
    }

    /**
     * This returns null while no account is loaded. Otherwise it returns whatever the account
     * holds, which may be empty.
     */
    public String getAlipayAccount() {
        return account != null ? account.getAlipayAccount() : null;
    }

    /**
     * A null account is ignored, so the previous views and stored account remain. Empty Alipay or
     * card fields show 未绑定, and a card number is only ever shown after maskCardNo.
     */
    public void showAccount(WalletAccount acct) {
        if (acct == null) {
            return;
        }
        account = acct;
        ((TextView) findViewById(R.id.tv_remain_money)).setText(formatFen(acct.getBalance()));
        ((TextView) findViewById(R.id.tv_frozen_cash)).setText(formatFen(acct.getFrozenCash()));
        ((TextView) findViewById(R.id.tv_alipay_account)).setText(TextUtils.isEmpty(acct.getAlipayAccount()) ? "未绑定" : acct.getAlipayAccount());
        ((TextView) findViewById(R.id.tv_account)).setText(TextUtils.isEmpty(acct.getBankCardNo()) ? "未绑定" : BankCardBinder.CardNoMasker.maskCardNo(acct.getBankCardNo()));
    }

    /**
     * The withdraw button opens the withdraw screen with the Alipay account held at tap time,
     * which is null before the first load.
     */
    public static class WithdrawButtonClickListener implements View.OnClickListener {

        /**
         * The static part of the join point is built once per class. onClick pairs it with this
         * listener and the clicked view.
         */
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            // This runs when the class loads, so clickJoinPoint is set before any onClick can use
            // it.
            initJoinPoints();
        }

        public final WalletHomeActivity activity;

        public WithdrawButtonClickListener(WalletHomeActivity activity) {
            this.activity = activity;
        }

        /**
         * Builds the signature of onClick (this class, one View parameter v, void return) as a
         * method-execution static part.
         */
        public static void initJoinPoints() {
            Factory factory = new Factory("WalletHomeActivity.java", WithdrawButtonClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WalletHomeActivity$WithdrawButtonClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WalletHomeClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * This holds the click's effect. onClick never calls it directly; the wrapper handed to
         * the aspect carries the listener, view and join point that it takes.
         */
        public static final void onClickAroundBody(WithdrawButtonClickListener listener, View v, JoinPoint joinPoint) {
            WithdrawActivity.start(listener.activity, listener.activity.getAlipayAccount());
        }
    }

    /**
     * The bill detail row opens the bill list. It follows the same join point steps as the
     * withdraw listener, with its own wrapper class.
     */
    public static class BillDetailClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WalletHomeActivity activity;

        public BillDetailClickListener(WalletHomeActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WalletHomeActivity.java", BillDetailClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WalletHomeActivity$BillDetailClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WalletHomeFirstClickWrapper(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(BillDetailClickListener listener, View v, JoinPoint joinPoint) {
            WalletListActivity.start(listener.activity);
        }
    }

    /**
     * The Alipay row opens the bind screen with the current Alipay account, or null before the
     * wallet loads.
     */
    public static class AlipayClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WalletHomeActivity activity;

        public AlipayClickListener(WalletHomeActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WalletHomeActivity.java", AlipayClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WalletHomeActivity$AlipayClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WalletHomeSecondClickWrapper(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(AlipayClickListener listener, View v, JoinPoint joinPoint) {
            BindAliPayActivity.start(listener.activity, listener.activity.getAlipayAccount());
        }
    }

    /**
     * The bank card row chooses between binding and showing the card, based on the account held
     * when tapped.
     */
    public static class BankCardClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final WalletHomeActivity activity;

        public BankCardClickListener(WalletHomeActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("WalletHomeActivity.java", BankCardClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.WalletHomeActivity$BankCardClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new WalletHomeThirdClickWrapper(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(BankCardClickListener listener, View v, JoinPoint joinPoint) {
            WalletHomeActivity activity = listener.activity;
            // A bound card opens the card page, otherwise the bind page.
            if (activity.account == null || TextUtils.isEmpty(activity.account.getBankCardNo())) {
                // This branch runs both before the first load (account null) and for a loaded
                // account whose card number is empty.
                BindCardActivity.start(activity);
            } else {
                // The card number, bank code and bank name travel as extras under these keys.
                // Renaming a key here needs the same change wherever they are read.
                Intent intent = new Intent(activity, MyBankCardActivity.class);
                intent.putExtra("bankcard_no", activity.account.getBankCardNo());
                intent.putExtra("bankcode", activity.account.getBankCode());
                intent.putExtra("bankname", activity.account.getBankName());
                activity.startActivity(intent);
            }
        }
    }
}
