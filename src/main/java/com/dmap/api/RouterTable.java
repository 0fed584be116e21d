/*
 * Holds ARouter's lookup tables for the app's screens and services as plain classes. register
 * passes each table's class name to LogisticsCenter, which loads it. Root maps each route group to
 * its group class, and each group class lists its paths. Providers maps a service interface to its
 * route, and Interceptors lists the interceptors by priority. A path has the form /group/name, and
 * it can only be found when its group part is a key in Root.
 */
package com.dmap.api;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.OrderListActivity;
import com.torsavio.module.business.ui.RegisterActivity;
import com.torsavio.module.business.ui.SettingActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.webview.WebViewActivity;
import com.torsavio.module.login.InputMobileActivity;
import com.torsavio.module.login.LoginActivity;

import java.lang.reflect.Method;
import java.util.Map;

import app.router.DegradeToHomeService;
import app.router.LoginInterceptor;

/**
 * The app's route, interceptor and provider tables, written as arouter-compiler writes them.
 * ARouter normally finds such tables by scanning the APK's dex files, which a JVM host has none
 * of; register hands them over the way the arouter-register plugin does, and must run before
 * ARouter.init.
 */
public final class RouterTable {

    /**
     * The first two entries appear only as strings, following the table naming pattern for the
     * module arouterapi. The last three are this file's classes, named through getName so the list
     * stays right if they are renamed.
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            Root.class.getName(),
            Providers.class.getName(),
            Interceptors.class.getName()
    };

    public static void register() throws Exception {
        // LogisticsCenter.register is not public, so it is found with getDeclaredMethod and opened
        // with setAccessible. If it is missing, or one table fails to load, the exception leaves
        // register and the tables after it are never passed on.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : TABLES) {
            // The receiver is null because the method is static.
            register.invoke(null, table);
        }
    }

    /**
     * Root is read at start-up. ARouter loads a group's own table only when a path in that group
     * is first used.
     */
    public static final class Root implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            // For example, /app/home is in group app, so ARouter looks up App here and then finds
            // MainActivity in App's table.
            routes.put("app", App.class);
            routes.put("login", Login.class);
            routes.put("wallet", Wallet.class);
            routes.put("route", Route.class);
            routes.put("setting", Setting.class);
            // The xxx group holds nothing but the provider route.
            routes.put("xxx", Xxx.class);
        }
    }

    public static final class App implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // The arguments are route type, target class, path, group and parameter types, where
            // null means nothing is injected. The last two are the priority and extra values that
            // a route annotation has when they are left unset.
            atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, -2147483648));
            atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, -2147483648));
            atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", null, -1, -2147483648));
        }
    }

    public static final class Login implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/code", "login", null, -1, -2147483648));
            atlas.put("/login/mobile", RouteMeta.build(RouteType.ACTIVITY, InputMobileActivity.class, "/login/mobile", "login", null, -1, -2147483648));
        }
    }

    public static final class Wallet implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/wallet/index", RouteMeta.build(RouteType.ACTIVITY, WalletHomeActivity.class, "/wallet/index", "wallet", null, -1, -2147483648));
        }
    }

    public static final class Route implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/route/list_index", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/route/list_index", "route", null, -1, -2147483648));
        }
    }

    public static final class Setting implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/setting/index", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/index", "setting", null, -1, -2147483648));
        }
    }

    public static final class Xxx implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // A PROVIDER route: navigating to it returns an instance of the service instead of
            // starting a screen.
            atlas.put("/xxx/xxx", RouteMeta.build(RouteType.PROVIDER, DegradeToHomeService.class, "/xxx/xxx", "xxx", null, -1, -2147483648));
        }
    }

    public static final class Providers implements IProviderGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> providers) {
            // Keyed by the DegradeService interface name, so asking ARouter for that service
            // returns DegradeToHomeService. ARouter uses that service when a path has no route and
            // the caller gave no callback.
            providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeToHomeService.class, "/xxx/xxx", "xxx", null, -1, -2147483648));
        }
    }

    public static final class Interceptors implements IInterceptorGroup {
        @Override
        public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
            // The key is the priority. ARouter runs interceptors from the lowest priority upward,
            // and two interceptors with the same priority make loading fail.
            interceptors.put(1, LoginInterceptor.class);
        }
    }
}
