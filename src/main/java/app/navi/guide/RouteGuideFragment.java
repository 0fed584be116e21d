/*
 * Hosts the navigation SDK's route-guidance view inside a fragment and forwards each lifecycle
 * callback to the guide manager. onCreateView fetches the manager from the factory, builds its
 * view with a full-screen option and attaches listeners. Every later callback assumes that field
 * is set, and onDestroy clears it. On resume the window gets a transparent, full-screen status
 * bar; on pause the title-bar look is restored.
 */
package app.navi.guide;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.torsavio.module.map.R;

import app.navi.NaviGuideListener;
import app.navi.NaviListenerLogger;
import app.navi.NaviViewListenerLogger;
import app.ui.bank.StatusBarUtil;
import app.ui.base.BaseFragment;

public class RouteGuideFragment extends BaseFragment {

    public View rootView;
    public IBNRouteGuideManager routeGuideManager;
    /**
     * Read only by applyStatusBarStyle; it starts as DAY, so dark status-bar icons are chosen
     * unless something assigns another mode.
     */
    public IBNaviListener.DayNightMode dayNightMode = IBNaviListener.DayNightMode.DAY;

    public static RouteGuideFragment newInstance() {
        return new RouteGuideFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the guidance view relayout on rotation; it depends on onCreateView having already
        // set the manager.
        routeGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // This bundle is the last argument to the manager's onCreate, and this key is the only
        // option passed.
        bundle.putBoolean("is_support_full_screen", true);


        routeGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        // The SDK builds the view that becomes the fragment's root, and the guide listener is
        // given the same manager instance.
        rootView = routeGuideManager.onCreate(getActivity(), new NaviGuideListener(routeGuideManager), null, bundle);

        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setShowMainAuxiliaryOrBridge(true);

        // Listeners are attached only after the manager has created its view.
        setNaviListeners();
        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the SDK is torn down, so any lifecycle forward after this
        // point would hit a null manager.
        routeGuideManager.onDestroy(false);
        rootView = null;
        routeGuideManager = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        routeGuideManager.onPause();
        // Pausing hands the window back to the app's style, undoing the full-screen status bar set
        // in onResume.
        applyTitleBarStyle();
    }

    @Override
    public void onResume() {
        super.onResume();
        routeGuideManager.onResume();
        applyStatusBarStyle();
    }

    @Override
    public void onStart() {
        super.onStart();
        routeGuideManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        routeGuideManager.onStop();
    }

    public final void applyTitleBarStyle() {

        int uiOptions;
        // Below API 21 both style methods leave the window untouched.
        if (Build.VERSION.SDK_INT >= 21) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Only LAYOUT_STABLE is kept, which drops LAYOUT_FULLSCREEN so content no longer draws
            // under the status bar.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(uiOptions);

            StatusBarUtil.INSTANCE.setStatusAndNavBarColor(requireActivity(), R.drawable.shape_bg_titlebar, ContextCompat.getColor(requireContext(), R.color.white));
        }

    }

    public final void applyStatusBarStyle() {
        int uiOptions;
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getActivity().getWindow();

            // The light-status-bar flag exists only from API 23, so on 21–22 a translucent dark
            // tint keeps the default light icons readable.
            window.setStatusBarColor(
                    Build.VERSION.SDK_INT >= 23 ? Color.TRANSPARENT : 0x2d000000);
            if (Build.VERSION.SDK_INT >= 23) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(uiOptions);
                //默认设置状态栏字体黑色
                int flag = window.getDecorView().getSystemUiVisibility();
                // In DAY mode dark icons are requested; in any other mode the flags just read back
                // are written unchanged, which leaves light icons.
                if (dayNightMode == IBNaviListener.DayNightMode.DAY)
                    flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flag);
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
            // The window must draw the system bar backgrounds for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public final void setNaviListeners() {

        routeGuideManager.setNaviListener(new NaviListenerLogger());


        routeGuideManager.setNaviViewListener(new NaviViewListenerLogger());

    }
}
