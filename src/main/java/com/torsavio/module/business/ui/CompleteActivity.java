/*
 * Final page after an order's payment or a withdrawal request. The static starters put a number
 * and a type into the intent, and parseIntent reads them back. initView picks the title and the
 * link text by type. The link opens the order or withdrawal detail for that number and closes this
 * page. Both buttons route their clicks through ViewClickAspect, each with a static join point
 * built when its listener class loads.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BackBarActivity;

import app.aspect.ViewClickAspect;
import app.business.click.CompleteClickBridge;
import app.business.click.CompleteFooterClickBridge;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe 完成页：订单收款完成或提现申请已提交
 **/
public class CompleteActivity extends BackBarActivity {

    /**
     * Values stored in the intent; anything other than TYPE_WITHDRAW is treated as an order in
     * initView and in the detail handler.
     */
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_WITHDRAW = 1;

    public String number;
    public int type;

    public static void start(Activity activity, String orderNo) {
        start(activity, orderNo, TYPE_ORDER);
    }

    public static void startWithdraw(Activity activity, String withdrawNo) {
        start(activity, withdrawNo, TYPE_WITHDRAW);
    }

    /**
     * Private, so callers can only choose a type through start or startWithdraw.
     */
    private static void start(Activity activity, String number, int type) {
        Intent intent = new Intent(activity, CompleteActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override public void initView(Bundle bundle) {
        TextView title = findViewById(R.id.tv_title);
        TextView detail = findViewById(R.id.tv_detail);
        // Relies on parseIntent having set type; with type still 0 the order texts are shown.
        if (type == TYPE_WITHDRAW) {
            title.setText("提现申请已提交");
            detail.setText("查看提现详情");
        } else {
            title.setText("收款完成");
            detail.setText("查看订单详情");
        }
        findViewById(R.id.btn_complete).setOnClickListener(new FinishClickListener(this));
        detail.setOnClickListener(new DetailClickListener(this));
    }

    @Override
    public void parseIntent(Intent intent) {
        number = intent.getStringExtra("number");
        // A missing type defaults to TYPE_ORDER.
        type = intent.getIntExtra("type", TYPE_ORDER);
    }

    public static class FinishClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final CompleteActivity activity;

        public FinishClickListener(CompleteActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("CompleteActivity.java", FinishClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.CompleteActivity$FinishClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new CompleteClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * The complete button only closes the page.
         */
        public static final void onClickAroundBody(FinishClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.finish();
        }
    }

    public static class DetailClickListener implements View.OnClickListener {

        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            initJoinPoints();
        }

        public final CompleteActivity activity;

        public DetailClickListener(CompleteActivity activity) {
            this.activity = activity;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("CompleteActivity.java", DetailClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.CompleteActivity$DetailClickListener", "android.view.View", "v", "", "void"), 0);
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // 点击经切面包装后再执行
            ViewClickAspect.aspectOf().aroundClick(new CompleteFooterClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(DetailClickListener listener, View v, JoinPoint joinPoint) {
            CompleteActivity activity = listener.activity;
            // Without a number there is nothing to open, so the tap is ignored and the page stays
            // open.
            if (activity.number == null) {
                return;
            }
            if (activity.type == TYPE_WITHDRAW) {
                WithdrawDetailActivity.start(activity, true, activity.number);
            } else {
                OrderDetailActivity.Companion.start(activity.number, activity);
            }
            // Closed after the detail starts, so pressing back from the detail skips this page.
            activity.finish();
        }
    }
}
