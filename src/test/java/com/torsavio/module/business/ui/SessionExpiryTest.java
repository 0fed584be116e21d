/*
 * Checks the sign-out paths that end a session and the router's guard. A token made stale by a
 * second server login shows a message and waits for confirmation. A token ended with a code signs
 * out at once with no message, and the registration menu signs out after a confirmation. Every
 * path must clear the cached token and open InputMobileActivity. The last test drives ARouter
 * paths while logged out and logged in to check where the guard sends each one.
 */
package com.torsavio.module.business.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.login.InputMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.common.session.CacheModel;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J5: ended sessions sign out to the login, and the route guard sends the logged-out to it. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    /**
     * Asserts first so that a missing navigation fails with a clear message instead of a null
     * pointer on getComponent.
     */
    private static String screen(Intent intent) {
        assertNotNull("no screen opened", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void aTokenRevokedByALoginElsewhereSignsOutAfterTheServersMessage() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000041", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        // A second server-side login for the same account makes the token the app holds stale, as
        // a login on another device would.
        TestApp.gateway.state().login(account);
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        TestApp.waitFor(1500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no sign-out message", dialog);
        assertEquals("您的账号在其他设备登录，如有疑问，请联系客服。", ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(dialog)).getMessage().toString());
        // The token is already cleared while the message is showing.
        assertFalse(CacheModel.Companion.getInstance().hasToken());
        // No screen opens until the message is confirmed.
        assertNull(TestApp.nextActivity(register, 300));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(InputMobileActivity.class.getName(), screen(TestApp.nextActivity(register, 5000)));
    }

    @Test
    public void anExpiredTokenSignsOutWithoutAMessage() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000042", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        // The server ends this token with code 998; for this code the app signs out at once, with
        // no dialog.
        TestApp.gateway.state().end(account.token, 998);
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        assertEquals(InputMobileActivity.class.getName(), screen(TestApp.nextActivity(register, 5000)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(CacheModel.Companion.getInstance().hasToken());
    }

    @Test
    public void signingOutFromRegistrationEndsTheSession() throws Exception {
        TestApp.loginAs("13900000043", UserEntity.AuthStatus.NO_AUTH.getState());
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        TestApp.waitFor(1000);
        // The menu entry on the registration screen asks for sign-out confirmation in a dialog.
        register.findViewById(com.torsavio.module.business.R.id.tv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.torsavio.module.business.R.id.tv_alert_positive).performClick();
        assertEquals(InputMobileActivity.class.getName(), screen(TestApp.nextActivity(register, 5000)));
        assertFalse(CacheModel.Companion.getInstance().hasToken());
    }

    @Test
    public void theRouteGuardSendsTheLoggedOutToLoginAndLostRoutesHome() throws Exception {
        // The servers are started without any login, so the first navigation runs as a logged-out
        // user.
        TestApp.startServers();
        // The wallet path needs a session, so the guard sends the logged-out user to the phone
        // entry.
        ARouter.getInstance().build("/wallet/index").navigation();
        assertEquals(InputMobileActivity.class.getName(), screen(TestApp.nextActivity(null, 5000)));

        TestApp.loginAs("13900000044", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // Once logged in, a route to the login page is redirected home.
        ARouter.getInstance().build("/login/mobile").navigation();
        assertEquals(MainActivity.class.getName(), screen(TestApp.nextActivity(null, 5000)));
        // An unknown path also lands on home.
        ARouter.getInstance().build("/nowhere/page").navigation();
        assertEquals(MainActivity.class.getName(), screen(TestApp.nextActivity(null, 5000)));
    }
}
