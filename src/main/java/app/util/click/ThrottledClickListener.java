/*
 * Base click listener that routes each click through ViewClickAspect.aroundClick, wrapping the
 * real work in a ClickAspectCall. When that closure runs, throttleClick forwards to onSingleClick
 * only if more than 500 ms have passed since this listener's last accepted click. The static join
 * point is prepared once at class load and reused for every click.
 */
package app.util.click;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;

/**
 * 点击监听器封装
 * <p>
 * 防止快速点击
 *
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    /**
     * Per-listener time of the last accepted click; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0L;

    public abstract void onSingleClick(final View view);


    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Built once at class load so that every onClick has a static join point to pass.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("OnSingleClickListener.java", ThrottledClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.torsavio.module.basecommon.utils.view.OnSingleClickListener", "android.view.View", "v", "", "void"), 17);
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // 点击经切面包装后再执行
        ViewClickAspect.aspectOf().aroundClick(new ClickAspectCall(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * 防止快速点击：与上次点击间隔超过500毫秒才响应
     */
    public static final void throttleClick(ThrottledClickListener self, View view, final JoinPoint joinPoint) {
        long currentTimeMillis = System.currentTimeMillis();
        // Rejected clicks do not update lastClickTime, so the window counts from the last accepted
        // click: a click accepted at 1000, one ignored at 1400, and one accepted at 1501.
        if (currentTimeMillis - self.lastClickTime > 500) {
            self.lastClickTime = currentTimeMillis;
            self.onSingleClick(view);
        }
    }

}
