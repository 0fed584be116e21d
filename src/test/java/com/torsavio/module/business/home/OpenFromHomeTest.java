/*
 * Taps news rows and tool rows on the home screen, and hands push intents to it, checking which
 * activity each one starts. tapRow clicks a row and reads the next started activity within two
 * seconds. Each test first drains the activities started during launch, so a tap is never credited
 * with one of those.
 */
package com.torsavio.module.business.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.OrderListActivity;
import com.torsavio.module.business.ui.SelfTestActivity;
import com.torsavio.module.business.ui.WalletHomeActivity;
import com.torsavio.module.business.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.GatewayState;
import server.HomeRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J9: a news item or a tool on the home screen opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class OpenFromHomeTest {

    /**
     * Fails the test when nothing starts within 2000 ms. Otherwise it returns the started
     * component's class name for comparison.
     */
    private static String tapRow(MainActivity home, int list, int row) throws Exception {
        RecyclerView view = home.findViewById(list);
        // The row must already be laid out, or findViewHolderForAdapterPosition gives no holder,
        // which is why the class fixes the screen size.
        view.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = TestApp.nextActivity(home, 2000);
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void newsAndToolsOpenTheirTargets() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000121", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        HomeRoutes.State state = HomeRoutes.state(TestApp.gateway);
        state.addTool("钱包", 103, null);
        // The list shows events newest first. Row 0 is therefore the type 2 event with context 5,
        // which opens SelfTestActivity, and row 1 is the type 1 event with a web link, which opens
        // WebViewActivity.
        state.addEvent(account.uid, "活动", "活动详情", 1, TestApp.gateway.baseUrl() + "h5/event");
        state.addEvent(account.uid, "设备自检", "出车前请自检", 2, "5");
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        TestApp.answerPermissions(false);
        TestApp.waitFor(2000);
        // Pulls started activities until none arrives within 100 ms.
        while (TestApp.nextActivity(home, 100) != null) {
        }

        assertEquals(SelfTestActivity.class.getName(), tapRow(home, R.id.rv_order_news, 0));
        assertEquals(WebViewActivity.class.getName(), tapRow(home, R.id.rv_order_news, 1));
        // The last tool row is the wallet tool added here, however many tools the state already
        // held.
        assertEquals(WalletHomeActivity.class.getName(), tapRow(home, R.id.rv_tools, state.tools.size() - 1));
    }

    @Test
    public void pushedMessageOpensItsScreenUnlessAlreadyOnTop() throws Exception {
        TestApp.loginAs("13800000122", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        TestApp.answerPermissions(false);
        while (TestApp.nextActivity(controller.get(), 100) != null) {
        }
        // Under content type 2, context 0 names the home screen, which is already on top, so
        // nothing opens within 500 ms.
        controller.newIntent(new Intent().putExtra("KEY_MESSAGE_PUSH", "{\"messageNo\":\"M1\",\"title\":\"首页\",\"contextType\":2,\"context\":\"0\"}"));
        assertNull(TestApp.nextActivity(controller.get(), 500));
        // Context 3 names the trip list, which does open.
        controller.newIntent(new Intent().putExtra("KEY_MESSAGE_PUSH", "{\"messageNo\":\"M2\",\"title\":\"行程\",\"contextType\":2,\"context\":\"3\"}"));
        assertEquals(OrderListActivity.class.getName(), TestApp.nextActivity(controller.get(), 1000).getComponent().getClassName());
    }
}
