/*
 * Checks where SplashActivity goes after its start delay for each login and audit state. It also
 * checks that the app installs an RxJava error handler at start. The shared helper launches the
 * splash, waits for the next activity and requires the splash to finish. The last test leaves the
 * splash during its delay and returns afterwards, and routing still happens then.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.login.InputMobileActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J1: the app starts (its RxJava error handler in place) and the splash routes by login and audit status. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Launches the splash and returns the class it opened, failing if nothing opened or the splash
     * stayed open.
     */
    private String routeFromSplash() throws Exception {
        SplashActivity splash = TestApp.launch(SplashActivity.class, new Intent());
        Intent next = TestApp.nextActivity(splash, 5000);
        assertNotNull("the splash opened no screen", next);
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void loggedOutOpensThePhoneEntry() throws Exception {
        TestApp.startServers();
        // The handler is installed at application start, before any screen runs.
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertEquals(InputMobileActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void unapprovedDriverOpensRegistration() throws Exception {
        // A failed audit still counts as unapproved, so the splash opens registration rather than
        // home.
        TestApp.loginAs("13800000001", UserEntity.AuthStatus.AUTH_FAIL.getState());
        assertEquals(RegisterActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void approvedDriverOpensHome() throws Exception {
        TestApp.loginAs("13800000002", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        assertEquals(MainActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void leftDuringTheDelayRoutesOnReturn() throws Exception {
        TestApp.loginAs("13800000003", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        // The splash is stopped and kept stopped past its delay before coming back.
        splash.pause().stop();
        TestApp.waitFor(1500);
        splash.restart().start().resume();
        // Routing to home must happen after the return, even though the delay ran out while the
        // splash was stopped.
        TestApp.opened(splash.get(), MainActivity.class, 3000);
        assertTrue(splash.get().isFinishing());
    }
}
