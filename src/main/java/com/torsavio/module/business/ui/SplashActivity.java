/*
 * Launch screen that loads config and, if a token is cached, queues a refresh of the user info. It
 * then waits one second on a timer before routing the user. The timer runs on the io scheduler,
 * delivers on the main thread and is bound to the activity lifecycle. Logged-in users go to
 * RegisterActivity when their audit status is processing, failed or not yet authenticated, and to
 * MainActivity otherwise. Logged-out users are sent through ARouter to the login path, and the
 * splash closes once that page is reached.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.torsavio.module.basecommon.base.BaseActivity;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.service.GetUserInfoIntentService;

import app.common.session.CacheModel;
import app.common.device.info.CommonExtKt;
import app.common.config.CommonConfigLoader;
import app.ui.bank.StatusBarUtil;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * @describe 启动页
 *
 **/
public final class SplashActivity extends BaseActivity {

    // 单位是 ms
    public final long delayMillis = 1000;

    // 是否已经登录
    public final boolean isLoggedIn() {
        // The token is read at call time, so the check inside the timer callback sees the cache as
        // it is after the delay.
        return CacheModel.Companion.getInstance().hasToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.INSTANCE.setBarColorsAuto(
                this,
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.white)
        );
    }

    @Override
    public void initView(Bundle bundle) {

        // 检查并加载配置
        CommonConfigLoader.INSTANCE.checkAndLoadConfig();
        // The cached driver is refreshed from the server at each start.
        if (isLoggedIn()) {
            // The user-info refresh is only enqueued, so it runs alongside the one-second delay.
            // The audit-status check below may therefore read user data cached before this refresh
            // completes.
            GetUserInfoIntentService.Starter.enqueue();
        }


        // Rxjava 延时跳转页面，并绑定页面生命周期
        Observable<Long> timer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to ON_DESTROY disposes the timer if the activity is destroyed early, so no
        // navigation fires from a screen that is already gone.
        CommonExtKt.bindLifecycle(timer, this, Lifecycle.Event.ON_DESTROY)
                .subscribe(
                new Consumer<Long>() {
                    @Override
                    public final void accept(Long it) {
                        // 检查登录态
                        if (checkLogin(SplashActivity.this)) {

                            // 审核状态
                            Integer auditStatus = CacheModel.Companion.getInstance().getUser().getAuditStatus();
                            // Processing, failed and no-auth all lead to RegisterActivity. For
                            // example, a status equal to AUTH_FAIL's state fails the first test,
                            // matches the second and opens registration. A null status or any
                            // other value falls through to MainActivity.
                            if (auditStatus != null && auditStatus == UserEntity.AuthStatus.AUTH_PROCESSING.getState()) {
                                RegisterActivity.Companion.start(SplashActivity.this);
                            } else {
                                if (auditStatus != null && auditStatus == UserEntity.AuthStatus.AUTH_FAIL.getState()) {
                                    RegisterActivity.Companion.start(SplashActivity.this);
                                } else {
                                    if (auditStatus != null && auditStatus == UserEntity.AuthStatus.NO_AUTH.getState()) {
                                        RegisterActivity.Companion.start(SplashActivity.this);
                                    } else {
                                        // 其余状态进入首页
                                        SplashActivity.this.startActivity(
                                                new Intent(
                                                        SplashActivity.this,
                                                        MainActivity.class
                                                )
                                        );
                                    }
                                }
                            }


                            // Finish runs after either target has been started, so pressing back
                            // from that screen does not return to the splash.
                            SplashActivity.this.finish();
                        } else {
                            // 未登录，进入登录页面
                            ARouter.getInstance().build("/login/mobile")
                                    .navigation(SplashActivity.this, new NavigationCallback() {
                                        // Only onArrival finishes the splash. onLost and
                                        // onInterrupt are empty, so if the login route is not
                                        // reached the splash stays on screen.
                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            SplashActivity.this.finish();
                                        }

                                        @Override
                                        public void onFound(Postcard postcard) {
                                        }

                                        @Override
                                        public void onInterrupt(Postcard postcard) {
                                        }

                                        @Override
                                        public void onLost(Postcard postcard) {
                                        }
                                    });
                        }

                    }
                });
    }

    @Override
    public void initData() {
    }

    /**
     * Static helper used by the anonymous consumer to read this activity's login state.
     */
    public static final boolean checkLogin(SplashActivity activity) {
        return activity.isLoggedIn();
    }
}
