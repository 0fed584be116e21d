/*
 * Ties navigation to the component lifecycle. Creation runs the base logging and then starts
 * navigation with the application context, and destruction stops location monitoring on the same
 * presenter.
 */
package app.lifecycle;

import app.navi.presenter.NavigationPresenter;

import com.torsavio.module.basecommon.base.BaseApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings({"ALL"})
//@formatter:off
public final class AppLifeCycle extends LifeCycleComponent {

    // Companion instance is created but not kept
    static {
        new AppLifeCycleFactory(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NavigationPresenter.getInstance().initNavigation(true, BaseApplication.Companion.getContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Targets the same getInstance() presenter that onCreate initialised, so onDestroy is
        // meant to follow onCreate.
        NavigationPresenter.getInstance().stopLocationMonitor();
    }

    public static final class AppLifeCycleFactory {
        public AppLifeCycleFactory() {
        }

        public /* synthetic */ AppLifeCycleFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
