/*
 * Exercises the messages screen against system messages and events seeded on the gateway. It
 * covers paging in tens, marking read on opening the screen and on tapping a row, the pinned event
 * at the head of the event tab, and the home red dot clearing once the screen returns RESULT_OK. A
 * second test opens an event whose content is HTML and checks the detail page's title row. Native
 * graphics let the screenshots saved to target be drawn.
 */
package com.torsavio.module.business.messages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.MessagesActivity;
import com.torsavio.module.business.webview.WebViewActivity;
import com.torsavio.module.rpc.response.driver.EventMessage;
import com.torsavio.module.rpc.response.driver.SystemMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.GatewayState;
import server.HomeRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24 and J25: the messages screen, opened from home, and the message detail page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    /**
     * Both lists use BaseQuickAdapter; the cast gives access to getData and the load-more module.
     */
    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    @Test
    public void listsPagesMarksReadAndHomeDotFollows() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000201", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        HomeRoutes.State state = HomeRoutes.state(TestApp.gateway);
        // Twelve of each kind plus one pinned notice. Page one returns ten and page two the
        // remaining two, while the event tab also counts the pin.
        for (int i = 1; i <= 12; i++) {
            state.addSystemMessage(account.uid, "系统消息" + i, "内容" + i);
            state.addEvent(account.uid, "通知" + i, "摘要" + i, 1, TestApp.gateway.baseUrl() + "h5/news/" + i);
        }
        state.pin(account.uid, "置顶公告", "平台公告", 0, null);

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(2000);
        // Unread messages exist, so the home red dot shows before the screen is opened.
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.iv_icon_red_tip).getVisibility());
        home.get().findViewById(R.id.iv_toolbar_menu).performClick();
        Intent open = TestApp.nextActivity(home.get(), 3000);
        assertEquals(MessagesActivity.class.getName(), open.getComponent().getClassName());

        // Launched with the intent home produced, so the screen receives exactly the extras home
        // put in it.
        MessagesActivity messages = TestApp.launch(MessagesActivity.class, open);
        TestApp.waitFor(2000);
        BaseQuickAdapter<?, ?> system = adapter(messages, R.id.recyclerView);
        assertEquals(10, system.getData().size());
        // Newest first: page one starts at message 12, and after the second page the twelfth row
        // is message 1.
        assertEquals("系统消息12", ((SystemMessage) system.getData().get(0)).getMsgTitle());
        system.getLoadMoreModule().loadMoreToLoading();
        TestApp.waitFor(1500);
        assertEquals(12, system.getData().size());
        assertEquals("系统消息1", ((SystemMessage) system.getData().get(11)).getMsgTitle());
        // the newest one was read by opening the screen
        Map<String, Object> newest = state.driver(account.uid).systemMessages.get(0);
        assertEquals(HomeRoutes.READ, newest.get("msgRead"));
        // Server index 0 is the newest message. Only it is READ, and the next one is still UNREAD.
        assertEquals(HomeRoutes.UNREAD, state.driver(account.uid).systemMessages.get(1).get("msgRead"));
        // opening one marks it read too
        ((RecyclerView) messages.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        TestApp.waitFor(1000);
        assertEquals(HomeRoutes.READ, state.driver(account.uid).systemMessages.get(1).get("msgRead"));

        messages.findViewById(R.id.tv_tab_event).performClick();
        TestApp.waitFor(2000);
        BaseQuickAdapter<?, ?> events = adapter(messages, R.id.eventRecyclerView);
        // Ten events on page one plus the pinned one gives 11, with the pin first and getTop true.
        assertEquals(11, events.getData().size());
        EventMessage pinned = (EventMessage) events.getData().get(0);
        assertEquals("置顶公告", pinned.getTitle());
        assertTrue(pinned.getTop());
        events.getLoadMoreModule().loadMoreToLoading();
        TestApp.waitFor(1500);
        // Page two adds the last two events, 13 in all.
        assertEquals(13, events.getData().size());
        TestApp.save(messages, "target/wire-messages.png");

        // back home with the screen's result: the dot of the latest message is gone
        shadowOf(home.get()).receiveResult(open, Activity.RESULT_OK, null);
        home.pause().resume();
        TestApp.waitFor(1500);
        assertEquals(View.GONE, home.get().findViewById(R.id.iv_icon_red_tip).getVisibility());
        home.pause().stop().destroy();
    }

    @Test
    public void openingAnEventShowsItsDetail() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000202", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        HomeRoutes.State state = HomeRoutes.state(TestApp.gateway);
        // The event's content is an HTML fragment under type 0, not a link, yet tapping it still
        // opens WebViewActivity.
        state.addEvent(account.uid, "服务分规则", "新规则", 0, "<p>规则全文</p>");

        MessagesActivity messages = TestApp.launch(MessagesActivity.class,
                new Intent().putExtra(MessagesActivity.KEY_GOTO_NOTIFICATION, true));
        TestApp.waitFor(2000);
        RecyclerView list = messages.findViewById(R.id.eventRecyclerView);
        list.getChildAt(0).performClick();
        Intent detail = TestApp.nextActivity(messages, 3000);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());

        Activity page = TestApp.launch(WebViewActivity.class, detail);
        TestApp.waitFor(2000);
        TestApp.save(page, "target/wire-detail.png");
        assertEquals("服务分规则", ((TextView) page.findViewById(R.id.tv_message_title)).getText().toString());
        // For this event the detail page shows its title row with the event's title.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_title).getVisibility());
    }
}
