/*
 * Tests SMS code login from the phone entry screen to the screen picked by the account's audit
 * status. The public helpers open the code page and type a code, and they can be used by other
 * tests. landing sets the audit status on the gateway, logs in with the code the server issued,
 * checks the cached user and returns the class of the screen login started. A third test checks
 * that a wrong code is refused and that only a resent code logs in.
 */
package com.torsavio.module.login;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.RegisterActivity;
import com.torsavio.module.loginmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.common.session.CacheModel;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2: log in by SMS code, from the phone entry to the screen the account's audit status names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    /** Enters the phone on the entry screen, opens the code page it starts and waits for the code to be sent. */
    public static LoginActivity openCodePage(String phone) throws Exception {
        // Launches the phone entry screen; clicking the code button should start the code page.
        InputMobileActivity entry = TestApp.launch(InputMobileActivity.class, new Intent());
        ((EditText) entry.findViewById(R.id.et_mobile)).setText(phone);
        entry.findViewById(R.id.btn_get_verify_code).performClick();
        Intent next = TestApp.nextActivity(entry, 5000);
        assertNotNull("the phone entry opened no screen", next);
        return codePage(next, phone);
    }

    /** Opens the code page the intent names and waits until the server sent the phone a code. */
    public static LoginActivity codePage(Intent intent, String phone) throws Exception {
        // Fails unless the intent targets LoginActivity.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = TestApp.launch(LoginActivity.class, intent);
        // The gateway holding a code proves the send request reached the server.
        TestApp.until("a code sent", () -> TestApp.gateway.state().lastCode(phone) != null, 5000);
        assertNotNull("no code was sent", TestApp.gateway.state().lastCode(phone));
        TestApp.waitFor(300);
        return login;
    }

    /**
     * The whole code goes into the first child of the code input.
     */
    public static void typeCode(LoginActivity login, String code) {
        ViewGroup input = login.findViewById(R.id.verificationCodeInput);
        ((EditText) input.getChildAt(0)).setText(code);
    }

    /**
     * Starts the servers and sets the audit status before logging in, so the login response
     * carries it. The cached token and uid must match the gateway account.
     */
    private static String landing(String phone, int auditStatus) throws Exception {
        TestApp.startServers();
        GatewayState.Account account = TestApp.gateway.state().account(phone);
        account.auditStatus = auditStatus;
        LoginActivity login = openCodePage(phone);
        typeCode(login, TestApp.gateway.state().lastCode(phone));
        Intent next = TestApp.nextActivity(login, 5000);
        assertNotNull("login opened no screen", next);
        assertEquals(account.token, CacheModel.Companion.getInstance().getUser().getToken());
        assertEquals(account.uid, CacheModel.Companion.getInstance().getUser().getUid());
        return next.getComponent().getClassName();
    }

    @Test
    public void theCodeTheServerSentLogsIn() throws Exception {
        assertEquals(MainActivity.class.getName(), landing("13900000011", UserEntity.AuthStatus.AUTH_SUCCESS.getState()));
    }

    @Test
    public void anAccountNotYetApprovedLandsOnRegistration() throws Exception {
        assertEquals(RegisterActivity.class.getName(), landing("13900000012", UserEntity.AuthStatus.AUTH_PROCESSING.getState()));
        // The cached user keeps the processing audit status too.
        assertEquals((Integer) UserEntity.AuthStatus.AUTH_PROCESSING.getState(), CacheModel.Companion.getInstance().getUser().getAuditStatus());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStays() throws Exception {
        TestApp.startServers();
        String phone = "13900000013";
        LoginActivity login = openCodePage(phone);
        TestApp.save(login, "target/acct-login.png");
        // While the countdown runs, the limit label reads digits followed by "s".
        assertTrue(((TextView) login.findViewById(R.id.tv_get_verify_code_limit)).getText().toString().matches("\\d+s"));
        String sent = TestApp.gateway.state().lastCode(phone);
        // Picks whichever of two fixed strings differs from the sent code, so the attempt is
        // always wrong.
        typeCode(login, sent.equals("000000") ? "111111" : "000000");
        // No screen starts within 2 seconds, the login stays open and no token is cached.
        assertNull(TestApp.nextActivity(login, 2000));
        assertEquals("验证码错误", TestApp.toastText());
        assertFalse(login.isFinishing());
        assertFalse(CacheModel.Companion.getInstance().hasToken());
        // resend: the input is cleared and only the new code logs in
        login.findViewById(R.id.tv_get_verify_code_again).performClick();
        TestApp.waitFor(1000);
        ViewGroup input = login.findViewById(R.id.verificationCodeInput);
        assertEquals("", ((EditText) input.getChildAt(0)).getText().toString());
        String resent = TestApp.gateway.state().lastCode(phone);
        // The resent code may equal the old one; the old code is tried only when it differs, and
        // it must start no screen within 1.5 seconds.
        if (!resent.equals(sent)) {
            typeCode(login, sent);
            assertNull(TestApp.nextActivity(login, 1500));
        }
        typeCode(login, resent);
        // The new code starts a screen within 5 seconds.
        assertNotNull(TestApp.nextActivity(login, 5000));
    }
}
