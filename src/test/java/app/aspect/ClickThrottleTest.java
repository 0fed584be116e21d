/*
 * Robolectric test that taps the update-mobile button on a paused main looper and counts toasts to
 * tell which taps acted. Time moves only through after, which idles the looper for a given span,
 * so the spacing between taps is exact. Two taps 400 ms apart give one toast, and later gaps of
 * 1000 ms and 600 ms each give another.
 */
package app.aspect;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.UpdateMobileActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.session.CacheModel;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J40: a click marked @Throttle acts at most once in 500 ms, counted from the last tap that acted. */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {

    @Test
    public void tapsWithin500msActOnceAnd600msApartActTwice() throws Exception {
        TestApp.loginAs("13800000400", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // while online, each tap that acts answers with a toast
        CacheModel.Companion.getInstance().setWorkStatus(UserEntity.WorkStatus.ONLINE.getState());
        UpdateMobileActivity screen = TestApp.launch(UpdateMobileActivity.class, new Intent());
        View button = screen.findViewById(R.id.btn_update_mobile);
        // Takes a baseline count, so toasts shown during login or launch are not counted.
        int shown = ShadowToast.shownToastCount();

        button.performClick();
        after(400);
        button.performClick();
        after(600);
        // The taps come at 0 and 400 ms, so the second falls within 500 ms of the first and is
        // dropped, leaving one toast.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("出车状态下不支持修改", TestApp.toastText());

        // 1000 ms after the last tap that acted, then 600 ms later again
        button.performClick();
        after(600);
        button.performClick();
        after(10);
        // Both later taps act: the third comes 1000 ms after the first and the fourth 600 ms after
        // the third, giving three toasts in all. The 10 ms idle runs anything still queued before
        // the count.
        assertEquals(shown + 3, ShadowToast.shownToastCount());
    }

    private static void after(long millis) {
        // Advances the paused main looper's clock and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
