/*
 * Runs a device self-test and shows one row per check with its status. initData builds a
 * SelfTestPresenter with a main-looper handler and starts a run. startTest clears the rows and the
 * counter. The presenter then calls addTestItem, onSelfTestStart, onTestStart, onTestSuccess or
 * onTestFailed, and onSelfTestFinish. Rows are kept in testItems by type, which also indexes
 * TEST_NAMES, and failedCount feeds the summary. Four buttons each pass their click through
 * ViewClickAspect: check again, finish, open app settings, and dial the service line.
 */
package com.torsavio.module.business.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.base.BaseBarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.business.click.SelfTestClickBridge;
import app.business.click.SelfTestFirstClickWrapper;
import app.business.click.SelfTestFooterClickBridge;
import app.business.click.SelfTestSecondClickWrapper;
import app.common.device.info.CommonExtKt;
import app.config.ServicePhoneConfig;
import app.wallet.SelfTestPresenter;

/**
 * @describe 设备自检：网络、定位、账号、出车状态
 *
 **/
public class SelfTestActivity extends BaseBarActivity {

    /**
     * Indexed by test type, and addTestItem reads TEST_NAMES[type], so types run from 0 to 3.
     */
    public static final String[] TEST_NAMES = {"网络连接", "定位服务", "账号状态", "出车状态"};

    public SelfTestPresenter presenter;
    /**
     * Keyed by type. A second addTestItem for the same type replaces the stored row, though both
     * rows stay in the layout, and only the newer one gets status updates.
     */
    public final SparseArray<View> testItems = new SparseArray<>();
    /**
     * Counts onTestFailed calls in the current run and is reset by startTest.
     */
    public int failedCount = 0;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelfTestActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_self_test;
    }

    @Override public String getTitleText() {
        return "设备自检";
    }

    @Override public void initView(Bundle bundle) {
        findViewById(R.id.btn_check_again).setOnClickListener(new CheckAgainClickListener(this));
        findViewById(R.id.btn_complete).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.tv_open_settings).setOnClickListener(new OpenSettingsClickListener(this));
        findViewById(R.id.ll_customer_service_hotline).setOnClickListener(new HotlineClickListener(this));
    }

    @Override public void initData() {
        // The presenter gets a main-looper handler and this activity, and reports back through the
        // methods below.
        presenter = new SelfTestPresenter(getApi(), new Handler(Looper.getMainLooper()), this);
        startTest();
    }

    /**
     * Items are registered by the presenter's tasks, so the old rows are cleared first.
     */
    public void startTest() {
        ((LinearLayout) findViewById(R.id.ll_detection)).removeAllViews();
        // Cleared together with the layout, so status calls in the new run find only the new rows.
        testItems.clear();
        failedCount = 0;
        // Rows appear only as the presenter adds them, so the container stays empty until it does.
        presenter.startSelfTest();
    }

    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public void addTestItem(int type) {
        LinearLayout container = findViewById(R.id.ll_detection);
        // Inflated against the container without attaching, so the row takes the container's
        // layout params and is then added explicitly.
        View item = LayoutInflater.from(this).inflate(R.layout.item_self_test, container, false);
        ((TextView) item.findViewById(R.id.tv_test_name)).setText(TEST_NAMES[type]);
        ((TextView) item.findViewById(R.id.tv_test_status)).setText("等待检测");
        container.addView(item);
        // Stored so setStatus can find this row by type later.
        testItems.put(type, item);
    }

    public void onSelfTestStart() {
        // The check-again button stays disabled until onSelfTestFinish, so a run can't be
        // restarted while it is in progress.
        findViewById(R.id.btn_check_again).setEnabled(false);
        findViewById(R.id.btn_complete).setVisibility(View.GONE);
        // Hidden at each start; it reappears only if location fails in this run.
        findViewById(R.id.tv_open_settings).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_test_result)).setText("正在检测…");
    }

    public void onTestStart(int type) {
        setStatus(type, "检测中…", R.color.dialog_gray);
    }

    public void onTestSuccess(int type) {
        setStatus(type, "正常", R.color.self_test_ok);
    }

    public void onTestFailed(int type) {
        // Counted before setStatus looks up the row, so a failure for a type with no row still
        // counts in the summary.
        failedCount++;
        setStatus(type, "异常", R.color.self_test_failed);
        // Location is the one check the driver can fix in the app's settings.
        if (type == 1) {
            findViewById(R.id.tv_open_settings).setVisibility(View.VISIBLE);
        }
    }

    public void onSelfTestFinish() {
        findViewById(R.id.btn_check_again).setEnabled(true);
        findViewById(R.id.btn_complete).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_test_result)).setText(failedCount == 0 ? "检测完成，一切正常" : "检测完成，" + failedCount + "项异常");
    }

    public void setStatus(int type, String text, int colorRes) {
        View item = testItems.get(type);
        // A status for a type that was never added is ignored.
        if (item == null) {
            return;
        }
        TextView status = item.findViewById(R.id.tv_test_status);
        status.setText(text);
        status.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * 重新检测
     */
    public static class CheckAgainClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final SelfTestActivity activity;

        static {
            // Builds this listener's static part once per class, before any click.
            Factory factory = new Factory("SelfTestActivity.java", CheckAgainClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.SelfTestActivity$CheckAgainClickListener", "android.view.View", "v", "", "void"), 0);
        }

        public CheckAgainClickListener(SelfTestActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The listener, view and join point go to the aspect's around advice inside a
            // SelfTestClickBridge; the body below holds the action.
            ViewClickAspect.aspectOf().aroundClick(new SelfTestClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(CheckAgainClickListener listener, View v, JoinPoint joinPoint) {
            // Clears every row and starts a fresh run.
            listener.activity.startTest();
        }
    }

    /**
     * 完成
     */
    public static class FinishClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final SelfTestActivity activity;

        static {
            Factory factory = new Factory("SelfTestActivity.java", FinishClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.SelfTestActivity$FinishClickListener", "android.view.View", "v", "", "void"), 0);
        }

        public FinishClickListener(SelfTestActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // Wrapped in a SelfTestFirstClickWrapper; the action below only closes the page.
            ViewClickAspect.aspectOf().aroundClick(new SelfTestFirstClickWrapper(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(FinishClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.finish();
        }
    }

    /**
     * 去设置：打开本应用的系统设置页（定位权限）
     */
    public static class OpenSettingsClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final SelfTestActivity activity;

        static {
            Factory factory = new Factory("SelfTestActivity.java", OpenSettingsClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.SelfTestActivity$OpenSettingsClickListener", "android.view.View", "v", "", "void"), 0);
        }

        public OpenSettingsClickListener(SelfTestActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // Wrapped in a SelfTestSecondClickWrapper; the button is shown only after a location
            // failure.
            ViewClickAspect.aspectOf().aroundClick(new SelfTestSecondClickWrapper(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(OpenSettingsClickListener listener, View v, JoinPoint joinPoint) {
            MainActivity.Companion.openAppSettings(listener.activity);
        }
    }

    /**
     * 联系客服
     */
    public static class HotlineClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final SelfTestActivity activity;

        static {
            Factory factory = new Factory("SelfTestActivity.java", HotlineClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.business.ui.SelfTestActivity$HotlineClickListener", "android.view.View", "v", "", "void"), 0);
        }

        public HotlineClickListener(SelfTestActivity activity) {
            this.activity = activity;
        }

        @Override public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            // Wrapped in a SelfTestFooterClickBridge, with the dial action below.
            ViewClickAspect.aspectOf().aroundClick(new SelfTestFooterClickBridge(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static final void onClickAroundBody(HotlineClickListener listener, View v, JoinPoint joinPoint) {
            // The number is read from ServicePhoneConfig at click time rather than when the page
            // opens.
            CommonExtKt.dial(listener.activity, ServicePhoneConfig.INSTANCE.getServicePhone());
        }
    }
}
