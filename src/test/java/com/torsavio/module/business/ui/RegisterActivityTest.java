/*
 * Checks that the registration screen follows the audit status the fake gateway reports, whatever
 * was cached at login. Each test logs in with a status through TestApp.loginAs and then changes
 * the server-side account before launching RegisterActivity. The tests cover a review in progress
 * with a highlighted submit time, a rejection with its reason and resubmit button, and an approval
 * that moves straight to home. They also check what the app writes back into CacheModel's cached
 * user.
 */
package com.torsavio.module.business.ui;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.session.CacheModel;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J3: the registration screen shows the audit status the server reports. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityTest {

    @Test
    public void showsTheReviewInProgressWithTheSubmitTime() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000021", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        // A fixed epoch time keeps the expected text stable; the test formats it with the same
        // pattern and default locale and time zone as the screen must use.
        account.submitTime = 1700000000000L;
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        TestApp.waitFor(1500);
        TestApp.save(register, "target/acct-register.png");
        TextView summary = register.findViewById(R.id.tv_summary);
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(account.submitTime));
        assertEquals(View.VISIBLE, summary.getVisibility());
        // The summary string resource has a {0} placeholder that is filled with the formatted
        // time.
        assertEquals(register.getString(R.string.str_register_summary_3).replace("{0}", time), summary.getText().toString());
        Spanned text = (Spanned) summary.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // Exactly one colour span must cover exactly the time, so the rest of the summary keeps
        // its plain colour.
        assertEquals(time, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // While the review is in progress there is nothing to submit, so the register button is
        // hidden.
        assertEquals(View.GONE, register.findViewById(R.id.btn_register).getVisibility());
        // The submit time from the server response is written into the cached user, not only
        // shown.
        assertEquals(Long.valueOf(account.submitTime), CacheModel.Companion.getInstance().getUser().getSubmitTime());
    }

    @Test
    public void aRejectionShowsTheReasonAndOffersToSubmitAgain() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000022", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        // The login cached a review in progress, but the server now reports a rejection; the
        // screen must show the server's status.
        account.auditStatus = UserEntity.AuthStatus.AUTH_FAIL.getState();
        account.failMsg = "驾驶证照片不清晰";
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        TestApp.waitFor(1500);
        assertEquals("原因：驾驶证照片不清晰", ((TextView) register.findViewById(R.id.tv_summary)).getText().toString());
        TextView button = register.findViewById(R.id.btn_register);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The rejected state offers resubmitting with the button's fourth label.
        assertEquals(register.getString(R.string.str_register_btn_4), button.getText().toString());
    }

    @Test
    public void anApprovalOnTheServerOpensHomeAndKeepsTheSession() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13900000023", UserEntity.AuthStatus.AUTH_PROCESSING.getState());
        account.auditStatus = UserEntity.AuthStatus.AUTH_SUCCESS.getState();
        RegisterActivity register = TestApp.launch(RegisterActivity.class, new Intent());
        // No tap is made; an approval found on load moves to home by itself within the wait.
        Intent next = TestApp.nextActivity(register, 5000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());
        // The cached token is the one the account logged in with, so moving home keeps the session
        // instead of logging in again.
        assertEquals(account.token, CacheModel.Companion.getInstance().getUser().getToken());
    }
}
