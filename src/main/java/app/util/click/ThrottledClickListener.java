package app.util.click;

import android.view.View;

import app.aspect.ViewClickAspect;

/**
 * 点击监听器封装
 * <p>
 * 防止快速点击
 *
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime = 0L;

    public abstract void onSingleClick(final View view);


    public static l.a.a.a.a_2 clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        l.a.b.b.b factory = new l.a.b.b.b("OnSingleClickListener.java", ThrottledClickListener.class);
        clickJoinPoint = factory.a("method-execution",
                factory.a("1", "onClick", "com.torsavio.module.basecommon.utils.view.OnSingleClickListener", "android.view.View", "v", "", "void"), 17);
    }

    @Override
    public void onClick(final View view) {
        l.a.a.a joinPoint = l.a.b.b.b.a(clickJoinPoint, this, this, view);
        // 点击经切面包装后再执行
        ViewClickAspect.aspectOf().aroundClick(new ClickAspectCall(new Object[]{this, view, joinPoint}).a(69648));
    }

    /**
     * 防止快速点击：与上次点击间隔超过500毫秒才响应
     */
    public static final void throttleClick(ThrottledClickListener self, View view, final l.a.a.a joinPoint) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - self.lastClickTime > 500) {
            self.lastClickTime = currentTimeMillis;
            self.onSingleClick(view);
        }
    }

}
