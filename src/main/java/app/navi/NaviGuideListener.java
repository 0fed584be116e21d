/*
 * Reacts to Baidu route-guide events: action type 0 makes it force navigation to quit without a
 * dialog through the manager passed in, and the end of guidance posts an ExitNavigationEvent on
 * the default EventBus.
 */
package app.navi;

import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.torsavio.module.rpc.event.ExitNavigationEvent;

import org.greenrobot.eventbus.EventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaviGuideListener implements IBNRouteGuideManager.OnNavigationListener {

    public Logger logger = LoggerFactory.getLogger("SkioNavigationListener");

    /**
     * Set once by the constructor and used only to force the quit.
     */
    public IBNRouteGuideManager routeGuideManager;

    public NaviGuideListener(IBNRouteGuideManager routeGuideManager) {
        this.routeGuideManager = routeGuideManager;
    }

    @Override
    public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
        if (actionType == 0) {
            logger.info("notifyOtherAction actionType = " + actionType + "," + "导航到达目的地！");
            // 导航页面退出
            routeGuideManager.forceQuitNaviWithoutDialog();
        }
    }

    @Override
    public void onNaviGuideEnd() {
        logger.info("notifyOtherAction actionType = onNaviGuideEnd");
        EventBus.getDefault().post(new ExitNavigationEvent());
    }

}
