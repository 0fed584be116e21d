/*
 * Sends Getui pushes from the gateway, once while the home screen is stopped and once while it is
 * shown. In the background, a push is stored in the t_push_message table and raised as a system
 * notification, and tapping it goes through MainActivity to the target screen. In the foreground,
 * no notification is raised; instead the home screen updates its dots, its news list and its
 * latest system message. Each test destroys its home controller at the end.
 */
package com.torsavio.module.business.messages;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.igexin.sdk.PushManager;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.service.GetuiIntentService;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.MessagesActivity;
import com.torsavio.module.rpc.response.driver.EventMessage;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GatewayState;
import server.HomeRoutes;
import server.MessageRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J26: messages pushed through Getui, with the app in the background and with a screen shown. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void inTheBackgroundItIsStoredNotifiedAndATapOpensItsScreen() throws Exception {
        Wire.forgetOldScreens();
        Application app = RuntimeEnvironment.getApplication();
        GatewayState.Account account = TestApp.loginAs("13800000401", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(1000);
        // Pausing and stopping the only screen puts the app in the background.
        home.pause().stop();
        // Counted after that point, so the assertion below sees only the row this push adds.
        int stored = Wire.rows(app, "t_push_message");

        // context 4 opens the messages screen on its notification tab
        MessageRoutes.pushEvent(TestApp.gateway, account.uid, "奖励活动", "本周冲单奖励", 2, "4", false).get(5, TimeUnit.SECONDS);
        TestApp.waitFor(300);
        assertEquals(stored + 1, Wire.rows(app, "t_push_message"));
        // Exactly one notification, titled with the event's title.
        assertEquals(1, Wire.notifications().size());
        Notification notification = Wire.notifications().get(0);
        assertEquals("奖励活动", notification.extras.getString(Notification.EXTRA_TITLE));

        // the SDK re-creates its service between pushes: the next notification does not replace this one
        PushManager.getInstance().registerPushIntentService(app, GetuiIntentService.class);
        MessageRoutes.pushEvent(TestApp.gateway, account.uid, "安全提醒", "夜间行车注意安全", 1, "http://example.invalid/", false).get(5, TimeUnit.SECONDS);
        TestApp.waitFor(300);
        // Two notifications now stand, so the second did not reuse the first one's id.
        assertEquals(2, Wire.notifications().size());

        // Sending the first notification's PendingIntent starts MainActivity, not the target
        // screen directly.
        notification.contentIntent.send();
        Intent tap = TestApp.nextActivity(null, 2000);
        assertNotNull("the tap opened nothing", tap);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Handing that intent to the stopped home screen and bringing it to the front makes it
        // open MessagesActivity on the notification tab, as context 4 asks.
        home.newIntent(tap).start().resume();
        Intent opened = TestApp.nextActivity(home.get(), 2000);
        assertEquals(MessagesActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra(MessagesActivity.KEY_GOTO_NOTIFICATION, false));
        home.pause().stop().destroy();
    }

    @Test
    public void withHomeShownItReachesTheScreen() throws Exception {
        Wire.forgetOldScreens();
        GatewayState.Account account = TestApp.loginAs("13800000402", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(1500);
        View toolbarDot = home.get().findViewById(R.id.iv_toolbar_red_tip);
        // For a fresh account, the toolbar dot starts hidden.
        assertEquals(View.GONE, toolbarDot.getVisibility());

        // With a screen shown, the push raises no notification. Instead it shows the toolbar dot
        // and puts the pushed event at the head of the news list.
        MessageRoutes.pushEvent(TestApp.gateway, account.uid, "置顶通知", "平台维护", 1, "http://example.invalid/", true).get(5, TimeUnit.SECONDS);
        TestApp.waitFor(1500);
        assertEquals(0, Wire.notifications().size());
        assertEquals(View.VISIBLE, toolbarDot.getVisibility());
        BaseQuickAdapter<?, ?> news = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.get().findViewById(R.id.rv_order_news)).getAdapter();
        assertEquals("置顶通知", ((EventMessage) news.getData().get(0)).getTitle());

        // a system message: the typed payload goes through PushMessageManager
        HomeRoutes.state(TestApp.gateway).addSystemMessage(account.uid, "证件提醒", "驾驶证即将到期");
        MessageRoutes.pushTyped(MessageRoutes.TYPE_SYSTEM_MESSAGE, "{}").get(5, TimeUnit.SECONDS);
        TestApp.waitFor(1500);
        // The newest system message's content replaces what the home screen showed, and the red
        // dot appears.
        assertEquals("驾驶证即将到期", ((TextView) home.get().findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.iv_icon_red_tip).getVisibility());
        home.pause().stop().destroy();
    }
}
