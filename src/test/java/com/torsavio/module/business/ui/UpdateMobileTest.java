/*
 * Checks the phone-number change from the account page through to a new login, against the fake
 * gateway. tapChange sets the cached work status and presses the change button, which runs a
 * server pre-check. If the check passes, InputNewMobileActivity takes the number and hands over to
 * the login code page in update mode. A correct code signs the user out. Logging in with the new
 * number must return the same uid. The second test checks the refusals while online and after a
 * change earlier the same day.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;
import android.widget.EditText;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.login.InputMobileActivity;
import com.torsavio.module.login.LoginActivity;
import com.torsavio.module.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.common.session.CacheModel;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J4: change the phone number, then log in again with the new one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMobileTest {

    /**
     * The work status is set in the cache before launch, because the press decides from it whether
     * a change is allowed.
     */
    private static UpdateMobileActivity tapChange(int workStatus) {
        CacheModel.Companion.getInstance().setWorkStatus(workStatus);
        UpdateMobileActivity page = TestApp.launch(UpdateMobileActivity.class, new Intent());
        page.findViewById(R.id.btn_update_mobile).performClick();
        return page;
    }

    @Test
    public void theNewPhoneReplacesTheOldOneAndTheNextLoginUsesIt() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000031", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        String newPhone = "13900000032";
        UpdateMobileActivity page = tapChange(UserEntity.WorkStatus.OFFLINE.getState());
        // A passing pre-check opens the new-number entry step.
        Intent step2 = TestApp.nextActivity(page, 5000);
        assertNotNull("the pre-check opened no screen", step2);
        InputNewMobileActivity input = TestApp.launch(InputNewMobileActivity.class, step2);
        ((EditText) input.findViewById(R.id.ed_phone)).setText(newPhone);
        TestApp.waitFor(600); // clicks are throttled to one per 500 ms across the app
        input.findViewById(R.id.btn_next_step).performClick();
        Intent codeIntent = TestApp.nextActivity(input, 5000);
        assertNotNull(codeIntent);
        // This flag makes the shared login code page carry out the number change instead of a
        // login.
        assertTrue(codeIntent.getBooleanExtra("IS_UPDATE_MOBILE", false));
        LoginActivity code = LoginActivityTest.codePage(codeIntent, newPhone);
        // The code is read from the fake gateway, which keeps the last code sent to each number.
        LoginActivityTest.typeCode(code, TestApp.gateway.state().lastCode(newPhone));
        Intent after = TestApp.nextActivity(code, 5000);
        assertNotNull("no sign-out after the change", after);
        assertEquals(InputMobileActivity.class.getName(), after.getComponent().getClassName());
        assertEquals("修改成功", TestApp.toastText());
        assertFalse(CacheModel.Companion.getInstance().hasToken());
        // The old number no longer finds an account on the server.
        assertNull(TestApp.gateway.state().findByPhone("13900000031"));

        LoginActivity relogin = LoginActivityTest.openCodePage(newPhone);
        LoginActivityTest.typeCode(relogin, TestApp.gateway.state().lastCode(newPhone));
        assertNotNull(TestApp.nextActivity(relogin, 5000));
        // The same uid after logging in with the new number shows the account was renumbered, not
        // replaced by a new one.
        assertEquals(account.uid, CacheModel.Companion.getInstance().getUser().getUid());
    }

    @Test
    public void onlyOneChangeADayAndNoneWhileOnline() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000033", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        UpdateMobileActivity page = tapChange(UserEntity.WorkStatus.ONLINE.getState());
        TestApp.waitFor(500);
        // While online the change is refused in the app with this toast, and no screen opens.
        assertEquals("出车状态下不支持修改", TestApp.toastText());
        assertNull(TestApp.nextActivity(page, 500));

        // Marking the server account as changed today makes the pre-check refuse a second change
        // on the same day.
        account.phoneChangedOn = LocalDate.now();
        page = tapChange(UserEntity.WorkStatus.OFFLINE.getState());
        TestApp.waitFor(1500);
        assertEquals("每日仅能修改一次", TestApp.toastText());
        assertNull(TestApp.nextActivity(page, 500));
    }
}
