/*
 * Reports analytics events through MobclickAgent, using the application instance from
 * BaseApplication as the context.
 */
package app.util;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 事件埋点统计
 */
public final class EventTracker {

    public final static EventTracker instance = new EventTracker();


    /**
     * 以字符串资源的内容作为事件ID上报
     */
    public final void trackEvent(int event) {
        // event must be a string resource ID, because getString throws for an ID that does not
        // resolve, before anything is reported.
        MobclickAgent.onEvent(BaseApplication.Companion.getInstance(), BaseApplication.Companion.getInstance().getString(event));
    }

}
