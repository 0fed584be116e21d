/*
 * Logs each Baidu navigation callback at info level under the "NAVI_TAG" logger, without changing
 * navigation state. Most methods log a fixed message with a few argument values. The guide,
 * highway and road-condition callbacks check their arguments before reading them.
 */
package app.navi;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NaviListenerLogger implements IBNaviListener {

    /**
     * NaviViewListenerLogger uses the same logger name, so both write to one channel.
     */
    public Logger logger = LoggerFactory.getLogger("NAVI_TAG");

    @Override
    public void onArriveDestination() {
        logger.info("到达目的地");
    }

    @Override
    public void onArrivedWayPoint(int index) {
        logger.info("驾车路径导航到达途经点,index:{}", index);
    }

    @Override
    public void onDayNightChanged(DayNightMode dayNightMode) {
        // Logs the enum constant's name, not a display label.
        logger.info("日夜模式改变:" + dayNightMode.name());
    }

    @Override
    public void onEnlargeMapUpdate(Action action, View view, String remainDistance, int progress, String roadName, Bitmap turnIcon) {
        logger.info("放大图回调接口roadName:" + roadName);
    }

    @Override
    public void onFastExitWayInfoUpdate(Action action, String name, int dist, String id) {
        logger.info("快速路出口信息name:" + name + ",dist:" + dist + ",id:" + id);
    }

    @Override
    public void onGuideInfoUpdate(BNaviInfo bNaviInfo) {
        // A null info object is skipped, so nothing is logged for that update.
        if (bNaviInfo != null) {
            logger.info("诱导信息RoadName:" + bNaviInfo.getRoadName() + ",Distance:" + bNaviInfo.getDistance() + ",DistToCar:" + bNaviInfo.getDistToCar() + ",Time:" + bNaviInfo.getTime());
        }
    }

    @Override
    public void onHighWayInfoUpdate(Action action, BNHighwayInfo bnHighwayInfo) {
        // Both action and highway info must be non-null; if either is null the update is not
        // logged.
        if (action != null && bnHighwayInfo != null) {
            logger.info("高速信息actionName:" + action.name() + ",highWayName:" + bnHighwayInfo.highWayName + ",directionText:" + bnHighwayInfo.directionText + ",gateName" + bnHighwayInfo.gateName + ",exitName:" + bnHighwayInfo.exitName + ",serviceName:" + bnHighwayInfo.serviceName + ",service2Name:" + bnHighwayInfo.service2Name);
        }
    }

    @Override
    public void onLaneInfoUpdate(Action action, List<RGLineItem> list) {
        logger.info("车道线信息更新");
    }

    @Override
    public void onLocationChange(BNaviLocation bNaviLocation) {
        // Uses SLF4J placeholders, so the message is only formatted when info logging is enabled.
        logger.info("onLocationChange,bNaviLocation:（{}，{}）", bNaviLocation.latitude, bNaviLocation.longitude);

    }

    @Override
    public void onMainSideBridgeUpdate(int type) {
        logger.info("主辅路、高架桥信息更新type = " + type);
    }

    @Override
    public void onRemainInfoUpdate(int remainDist, int remainTime) {
        // remainTime is read as seconds and integer-divided by 60, so 150 seconds logs as 2
        // minutes; remainDist is logged as meters.
        logger.info("距离目的地的剩余距离:{}米，{}分钟", remainDist, (remainTime / 60));
    }

    @Override
    public void onRoadConditionInfoUpdate(double progress, List<BNRoadCondition> list) {
        logger.info("路况信息更新,progress = " + progress);
        // A null or empty list logs only the progress line; otherwise each condition gets its own
        // line with index and type.
        if (list != null && list.size() > 0) {
            for (BNRoadCondition item : list) {
                logger.info("\n----路况信息，index:" + item.getIndex() + " ,type:" + item.getType());
            }
        }
    }

    @Override
    public void onRoadNameUpdate(String name) {
        logger.info("当前路名更新:{}", name);
    }

    @Override
    public void onSpeedUpdate(String speed, boolean isOverSpeed) {
        logger.info("速度信息:{},是否超速:{}", speed, isOverSpeed);
    }

}
