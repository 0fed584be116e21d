/*
 * Runs a four-step device self-test for the self-test screen: network connection, location,
 * account status and work status. startSelfTest builds one SelfTestTask per check; its constructor
 * registers the check's number, 0 to 3, with the activity. runAllTests then queues the tasks on a
 * single-thread executor, so they run one after another on that executor's thread. Each task posts
 * its start and its result to the handler, and a last queued runnable posts onSelfTestFinish once
 * the checks are done. The activity is held through weak references, and each callback first
 * checks that it still exists and is alive.
 */
package app.wallet;

import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.tcp.TcpUtil;
import com.torsavio.module.business.ui.SelfTestActivity;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.util.VenusTimeManager;
import com.bralevex.library.location.common.entity.VenusLocation;

import app.common.session.CacheModel;
import app.common.net.HttpExec;
import app.api.DriverApi;
import app.util.AppHelper;
import app.util.permission.LocationPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfTestPresenter {
    public Logger logger = LoggerFactory.getLogger("SelfTestPresenter");

    public DriverApi model;
    public Handler handler;
    /**
     * Has a single worker thread, so queued checks never overlap and run in the order they were
     * submitted.
     */
    public ExecutorService executor;
    public WeakReference<SelfTestActivity> activityRef;

    public Runnable networkTest;
    public Runnable locationTest;
    public Runnable accountTest;
    public Runnable workStatusTest;



    public SelfTestPresenter(DriverApi model, Handler handler, SelfTestActivity selfTestActivity) {
        this.model = model;
        this.handler = handler;
        this.activityRef = new WeakReference<>(selfTestActivity);
        executor = Executors.newSingleThreadExecutor();
    }

    public void startSelfTest() {
        // Tasks must be built before runAllTests queues them. Building also registers each check
        // with the screen, in the order 0 to 3.
        createNetworkTest();
        createLocationTest();
        createAccountTest();
        createWorkStatusTest();
        runAllTests();
    }

    public final void createNetworkTest() {
        // Skips building the task when the screen is gone or no longer alive.
        if (activityRef.get() == null || !activityRef.get().isAlive()) {
            return;
        }
        networkTest = new SelfTestTask(0, handler, activityRef.get()) {
            @Override
            public boolean runCheck() {
                logger.info("检测网络:{}", TcpUtil.Companion.getInstance().isConnected());
                // Passes when the TCP connection reports connected. The state is read again after
                // logging, so the logged and returned values can differ.
                return TcpUtil.Companion.getInstance().isConnected();
            }
        };
    }

    public final void createLocationTest() {
        locationTest = new SelfTestTask(1, handler, activityRef.get()) {
            // The permission list is fetched when the task is built and checked one by one in
            // runCheck.
            public String[] permissions = LocationPermissions.instance.getPermissions(false);

            @Override
            public boolean runCheck() {
                // Re-checks the screen, because this runs later on the executor thread and needs
                // it as the context for the permission and switch checks.
                if (SelfTestPresenter.this.activityRef.get() == null || !SelfTestPresenter.this.activityRef.get().isAlive()) {
                    return false;
                }

                //权限是否开启
                for (int i = 0; i < permissions.length; ++i) {
                    int permission = ContextCompat.checkSelfPermission(SelfTestPresenter.this.activityRef.get(), permissions[i]);
                    // Any single denied permission fails the whole check.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        logger.info("检测定位-权限未开");
                        return false;
                    }
                }
                // 是否开启定位开关。
                boolean gpsEnabled = AppHelper.isGpsEnabled(SelfTestPresenter.this.activityRef.get());
                boolean netEnabled = AppHelper.isNetworkLocationEnabled(SelfTestPresenter.this.activityRef.get());
                // Either GPS or network location being enabled is enough to continue.
                if (!gpsEnabled && !netEnabled) {
                    logger.info("检测定位-定位开关，gps:{},net:{}", gpsEnabled, netEnabled);
                    return false;
                }
                //是否收到了定位数据。
                VenusLocation location = CacheModel.getInstance().getLocation();
                // Passes if the cached fix's device time is within 60,000 ms of the phone clock in
                // either direction. A fix 45 s old passes; one 90 s old does not.
                if (location != null && Math.abs((location.getDeviceTime() - System.currentTimeMillis())) < 60 * 1000) {
                    logger.info("检测定位-ok");
                    return true;
                }
                logger.info("检测定位-waiting");
                location = CacheModel.getInstance().getLocation();
                // Second chance against server time instead of the local clock, so a fix within a
                // minute of server time passes even when the phone clock differs.
                if (location != null && Math.abs((location.getDeviceTime() - VenusTimeManager.Companion.getINSTANCE().getServerTime())) < 60 * 1000) {
                    logger.info("检测定位-ok");
                    return true;
                }
                logger.info("检测定位-error");
                return false;
            }
        };

    }

    public final void createAccountTest() {
        if (activityRef.get() == null || !activityRef.get().isAlive()) {
            return;
        }

        accountTest = new SelfTestTask(2, handler, activityRef.get()) {
            // Written by the success callback on the handler thread and read after await. The
            // latch's countDown and await pair makes that write visible here.
            public boolean accountOk = false;
            // Has a single count, and each of the three callbacks counts down once. The waiting
            // check is released however the request ends.
            public final CountDownLatch latch = new CountDownLatch(1);

            @Override
            public boolean runCheck() {
                logger.info("检测账户");
                // The request is launched from the handler thread while this executor thread waits
                // on the latch.
                SelfTestPresenter.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HttpExec.execute(model.getUserRequest(), SelfTestPresenter.this.activityRef.get(), new Function1<UserEntity, Unit>() {
                            @Override
                            public Unit invoke(UserEntity result) {
                                CacheModel.getInstance().saveUser(result, false);
                                // Passes only when the driver status equals the NORMAL state. The
                                // user is saved to the cache whatever the status.
                                if (result.getDriverStatus() == UserEntity.DriverStatus.NORMAL.getState()) {
                                    accountOk = true;
                                }

                                logger.info("检测账户-userStatus:{}({})", result.getDriverStatus(), result.getDriverStatusShow());
                                latch.countDown();
                                return null;
                            }
                        }, new Function1<VenusHttpError, Unit>() {
                            @Override
                            public Unit invoke(VenusHttpError errMessage) {
                                logger.info("检测账户-httpError");
                                latch.countDown();
                                return null;
                            }
                        }, new Function1<VenusApiException, Unit>() {
                            @Override
                            public Unit invoke(VenusApiException errMessage) {
                                logger.info("检测账户-ApiError");
                                latch.countDown();
                                return null;
                            }
                        });
                    }
                });
                try {
                    // Waits with no timeout; while no callback runs, this task and every task
                    // queued after it stay blocked. If interrupted, the check returns whatever
                    // accountOk holds at that moment.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return accountOk;
            }
        };
    }

    public final void createWorkStatusTest() {
        if (activityRef.get() == null || !activityRef.get().isAlive()) {
            return;
        }
        workStatusTest = new SelfTestTask(3, handler, activityRef.get()) {
            @Override
            public boolean runCheck() {
                logger.info("检测出车状态:{}", CacheModel.getInstance().getWorkStatus());
                // Any work status other than OFFLINE passes.
                if (CacheModel.getInstance().getWorkStatus() != UserEntity.WorkStatus.OFFLINE.getState()) {
                    return true;
                }

                return false;
            }
        };
    }


    public void runAllTests() {
        // The tasks were not built for a screen that is gone, so there is nothing to run.
        if (activityRef.get() == null || !activityRef.get().isAlive()) {
            return;
        }
        // Called on the caller's thread, before any check starts.
        activityRef.get().onSelfTestStart();
        executor.execute(networkTest);
        executor.execute(locationTest);
        executor.execute(accountTest);
        executor.execute(workStatusTest);
        // Queued last, so on the single-thread executor it runs after all four checks. Each check
        // posts its result before returning, so the screen receives every result before
        // onSelfTestFinish.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activityRef.get() == null || !activityRef.get().isAlive()) {
                            return;
                        }
                        activityRef.get().onSelfTestFinish();
                    }
                });
            }
        });

    }


    /**
     * Base for the four checks. run computes the result through runCheck on the executor thread
     * and posts the start and the result to the handler.
     */
    public abstract class SelfTestTask implements Runnable {
        public int testType;
        public Handler handler;
        public WeakReference<SelfTestActivity> activityRef;

        public SelfTestTask(int testType, Handler handler, SelfTestActivity activity) {
            this.testType = testType;
            this.handler = handler;
            this.activityRef = new WeakReference<>(activity);
            // Registration happens in the constructor, so building a task is enough to add its
            // item on the screen.
            if (activityRef.get() != null && activityRef.get().isAlive()) {
                activityRef.get().addTestItem(testType);
            }
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            // Posted rather than called directly, because run executes on the executor thread and
            // the activity callbacks go through the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activityRef.get() == null || !activityRef.get().isAlive()) {
                        return;
                    }
                    activityRef.get().onTestStart(testType);
                }
            });

            // Never reassigned, so the posted result runnable can capture it.
            boolean passed = runCheck();
            long endTime = System.currentTimeMillis();

            // keep each check visible for at least two seconds
            if (endTime - startTime < 2000) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activityRef.get() == null || !activityRef.get().isAlive()) {
                        return;
                    }
                    if (passed) {
                        activityRef.get().onTestSuccess(testType);
                    } else {
                        activityRef.get().onTestFailed(testType);
                    }
                }
            });
        }

        /**
         * Performs the check on the executor thread and returns whether it passed. It may block;
         * later tasks wait their turn.
         */
        public abstract boolean runCheck();


    }

}
