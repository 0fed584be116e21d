/*
 * Process-wide singleton that initialises the navigation SDK and then starts turn-by-turn
 * guidance. initNavigation must run first: it stores the context and log flag, picks a storage
 * folder, and calls initBaiduNavi only if a cache subfolder exists or can be created. On success
 * the SDK's callback starts TTS and applies the log flag. routePlanToNavi then needs at least two
 * nodes, applies fixed guidance settings and asks the SDK to plan. It handles the SDK's messages
 * on the main thread, posting a StartNavigationEvent once guidance is ready.
 */
package app.navi.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNOuterSettingManager;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.torsavio.module.rpc.event.StartNavigationEvent;

import app.navi.NaviTtsCallback;
import app.util.FileUtils;
import app.util.ToastUtils;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NavigationPresenter {
    public Logger logger = LoggerFactory.getLogger("NavigationPresenter");
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    public volatile static NavigationPresenter instance;
    public boolean outLogEnabled;
    public String cacheDir;
    /**
     * Set by initNavigation; prepareCacheDir and initBaiduNavi dereference it, so they cannot run
     * before that call.
     */
    public Context context;

    public static NavigationPresenter getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two racing
        // threads from both creating it.
        if (instance == null)
            synchronized (NavigationPresenter.class) {
                if (instance == null)
                    instance = new NavigationPresenter();
            }
        return instance;
    }

    public final boolean prepareCacheDir() {
        // Uses the app-specific external "navi" folder when external storage is available,
        // otherwise internal files; getExternalFilesDir may return null, hence the check.
        File dir = FileUtils.isExternalStorageAvailable() ? context.getExternalFilesDir("navi") : context.getFilesDir();
        if (dir == null)
            return false;
        // cacheDir holds the parent folder, and the SDK's init receives that parent and the
        // subfolder name as separate arguments.
        cacheDir = dir.getAbsolutePath();
        File cache = new File(dir, "nova_navigation_cache");
        // An existing folder is left as is; the method returns true unless creating it throws.
        if (!cache.exists()) {
            try {
                cache.mkdirs();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Called from the init success callback, so TTS is started only after the SDK reports it is
     * initialised.
     */
    public final void initTts() {
        logger.info("initTTS");

        BaiduNaviManagerFactory.getTTSManager().initTTS(new NaviTtsCallback());
    }

    public void stopLocationMonitor() {
        BaiduNaviManagerFactory.getBaiduNaviManager().stopLocationMonitor();
    }

    public void initNavigation(boolean outLogEnabled, Context context) {
        this.outLogEnabled = outLogEnabled;
        this.context = context;

        logger.info("initNavigation");
        // On failure nothing retries, and the SDK stays uninitialised until initNavigation is
        // called again.
        if (prepareCacheDir()) {
            logger.info("dir is inited , initNavi");
            initBaiduNavi();
        } else {
            logger.info("init dir is failed ,can not  initNavi");
        }
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void routePlanToNavi(Context context, List<BNRoutePlanNode> list, String carNum, final Function0 callback) {
        logger.info("routePlanToNavi");
        // A route needs a start and an end; with fewer nodes a toast asks for both and the
        // callback is not invoked.
        if (list == null || list.size() < 2) {
            logger.info("list is empty or size<2");
            ToastUtils.showShort(context, "请输入起点终点");
            return;
        }
        // A null or empty car number leaves the SDK's existing setting untouched.
        if (!TextUtils.isEmpty(carNum)) {
            BaiduNaviManagerFactory.getCommonSettingManager().setCarNum(context, carNum);
        }
        // The guidance settings are reapplied on every request, before planning starts.
        applyNaviSettings(1);
        // The handler is bound to the main looper, so toasts, the event post and the callback run
        // on the UI thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // message codes sent by the navigation SDK while planning the route
                switch (msg.what) {
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_START: {
                        logger.info("算路开始");
                        break;
                    }
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_SUCCESS: {
                        logger.info("算路成功");
                        break;
                    }
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED: {
                        logger.info("算路失败");
                        ToastUtils.showShort(context, "规划导航路径失败");
                        // The callback runs on both failure and ready, so the caller learns the
                        // request ended either way; start and success only log.
                        if (callback != null) {
                            callback.invoke();
                        }
                        break;
                    }
                    case IBNRoutePlanManager.MSG_NAVI_READY: {
                        logger.info("算路成功准备进入导航");
                        // The event is posted before the callback, so subscribers see it first.
                        EventBus.getDefault().post(new StartNavigationEvent());
                        if (callback != null) {
                            callback.invoke();
                        }
                        break;
                    }
                }
            }
        });


    }

    /**
     * Turns off multiple routes, route sort and search, the bottom bar and more-settings, and
     * turns on auto-scale, road enlargement, auto-quit on arrival and live traffic.
     */
    public final void applyNaviSettings(int coordinateType) {
        IBNOuterSettingManager.IBNCommonSetting commonSetting = BaiduNaviManagerFactory.getCommonSettingManager();
        commonSetting.setMultiRouteEnable(false);
        commonSetting.setRouteSortMode(1);


        IBNOuterSettingManager.IBNProfessionalNaviSetting ibnProfessionalNaviSetting = BaiduNaviManagerFactory.getProfessionalNaviSettingManager();
        ibnProfessionalNaviSetting.setGuideViewMode(1);
        ibnProfessionalNaviSetting.setDayNightMode(1);
        ibnProfessionalNaviSetting.setFullViewMode(1);
        ibnProfessionalNaviSetting.setAutoScale(true);
        ibnProfessionalNaviSetting.setShowCarLogoToEndRedLine(true);
        ibnProfessionalNaviSetting.setShowRoadEnlargeView(true);
        ibnProfessionalNaviSetting.setIsAutoQuitWhenArrived(true);
        ibnProfessionalNaviSetting.setRealRoadCondition(true);
        ibnProfessionalNaviSetting.setShowMainAuxiliaryOrBridge(true);

        ibnProfessionalNaviSetting.enableRouteSort(false);
        ibnProfessionalNaviSetting.enableRouteSearch(false);

        ibnProfessionalNaviSetting.enableBottomBarOpen(false);
        ibnProfessionalNaviSetting.enableMoreSettings(false);

        //导航诱导前全览
        ibnProfessionalNaviSetting.setStartByFullView(true);
        //偏航语音播报
        ibnProfessionalNaviSetting.setYawSoundEnable(true);

    }

    public final void initBaiduNavi() {
        // When the SDK is already initialised this returns early, so a repeated initNavigation
        // only refreshes the context, flag and folder, and the new log flag is not applied.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            logger.info("BaiduNaviManagerFactory isInited ");
            return;
        }

        // Initialisation is asynchronous and reports through these callbacks; failures and auth
        // results are only logged.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context, getCacheDir(), "nova_navigation_cache", new IBaiduNaviManager.INaviInitListener() {

            @Override
            public void onAuthResult(int status, String msg) {
                logger.info("onAuthResult,status = {},msg = {}", status, msg);
            }

            @Override
            public void initSuccess() {
                logger.info("initSuccess");
                initTts();
                // The log flag is read when the callback fires, not when init was requested.
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(outLogEnabled);

            }

            @Override
            public void initStart() {
                logger.info("initStart");
            }

            @Override
            public void initFailed(int status) {

                logger.info("initFailed, errCode = {}", status);
            }


        });

    }


}
