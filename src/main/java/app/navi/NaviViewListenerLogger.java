/*
 * Logs clicks on the Baidu navigation view at info level. Only the back button has an effect, by
 * posting an event.
 */
package app.navi;

import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.torsavio.module.rpc.event.ExitNavigationEvent;

import org.greenrobot.eventbus.EventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaviViewListenerLogger implements IBNaviViewListener {

    public Logger logger = LoggerFactory.getLogger("NAVI_TAG");

    @Override
    public void onBottomBarClick(Action action) {
        logger.info("底部中间部分点击");
    }

    /**
     * The isFullView flag is not logged; only the fact of the click is recorded.
     */
    @Override
    public void onFullViewButtonClick(boolean isFullView) {
        logger.info("全览按钮的点击");

    }

    @Override
    public void onFullViewWindowClick(boolean isFullView) {
        logger.info("全览小窗口的点击");

    }

    @Override
    public void onMainInfoPanCLick() {
        logger.info("诱导面板的点击");

    }

    @Override
    public void onNaviBackClick() {
        logger.info("导航页面左下角退出按钮点击");

        // The back click posts an ExitNavigationEvent through EventBus, the same event
        // NaviGuideListener posts when guidance ends.
        EventBus.getDefault().post(new ExitNavigationEvent());
    }

    /**
     * The flag b is ignored; only the click is logged.
     */
    @Override
    public void onNaviSetting(boolean b) {
        logger.info("界面右下角功能设置按钮的点击");
    }

    @Override
    public void onNaviTurnClick() {
        logger.info("界面左上角转向操作的点击");
    }
}
