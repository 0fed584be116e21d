/*
 * Seeds the gateway with trips, tools, events, a pinned notice and a system message, then checks
 * that the home screen renders each of them. It also checks that closing a news row deletes it on
 * the server, that a push refetches the day's figures, and that back must be pressed twice to
 * leave. The fixed screen size and native graphics let rows be laid out for
 * findViewHolderForAdapterPosition and the screenshot be drawn to target/home.png.
 */
package com.torsavio.module.business.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.model.entity.PushMsgEntity;
import com.torsavio.module.business.ui.MainActivity;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.GatewayState;
import server.HomeRoutes;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J7: the home screen shows what the server holds for the driver, and the day's figures again after a wallet push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    @Test
    public void showsSummaryMessagesNewsAndTools() throws Exception {
        GatewayState.Account account = TestApp.loginAs("13800000101", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        HomeRoutes.State state = HomeRoutes.state(TestApp.gateway);
        HomeRoutes.Driver driver = state.driver(account.uid);
        // Only the first two trips fall on today. That gives a count of 2, an amount of 23.45 + 10
        // = 33.45 shown as 33.5, and a time of 0.5 + 0.25 = 0.75 shown as 0.8. Yesterday's trip of
        // 99 is left out.
        driver.trips.add(new HomeRoutes.Trip(new BigDecimal("23.45"), new BigDecimal("0.5"), LocalDate.now()));
        driver.trips.add(new HomeRoutes.Trip(new BigDecimal("10"), new BigDecimal("0.25"), LocalDate.now()));
        driver.trips.add(new HomeRoutes.Trip(new BigDecimal("99"), new BigDecimal("1"), LocalDate.now().minusDays(1)));
        // Two tools make a list of two, and the first row's icon has to load.
        state.addTool("设备自检", 105, null);
        state.addTool("钱包", 103, null);
        // One event plus one pinned notice makes two news rows.
        state.addEvent(account.uid, "安全培训", "本周安全培训", 2, "5");
        state.pin(account.uid, "置顶公告", "平台公告", 1, TestApp.gateway.baseUrl() + "h5/notice");
        state.addSystemMessage(account.uid, "系统通知", "您的证件即将到期");

        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        // Three seconds for every home request and the tool image to come back.
        TestApp.waitFor(3000);
        TestApp.save(home, "target/home.png");

        assertEquals("2", ((TextView) home.findViewById(R.id.tv_today_order_count)).getText().toString());
        assertEquals("33.5", ((TextView) home.findViewById(R.id.tv_today_order_amount)).getText().toString());
        assertEquals("0.8", ((TextView) home.findViewById(R.id.tv_today_order_time)).getText().toString());
        assertEquals("您的证件即将到期", ((TextView) home.findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_icon_red_tip).getVisibility());
        RecyclerView tools = home.findViewById(R.id.rv_tools);
        assertEquals(2, tools.getAdapter().getItemCount());
        ImageView icon = tools.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_icon);
        assertNotNull("the tool's picture did not load", icon.getDrawable());
        RecyclerView news = home.findViewById(R.id.rv_order_news);
        assertEquals(2, news.getAdapter().getItemCount());

        // removing a news item takes it off the server and the list
        news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_close).performClick();
        TestApp.waitFor(1500);
        assertEquals(1, news.getAdapter().getItemCount());
        assertEquals(0, driver.events.size());

        // a wallet push (its sound played) brings the day's figures anew
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        driver.trips.add(new HomeRoutes.Trip(new BigDecimal("5"), new BigDecimal("0.25"), LocalDate.now()));
        // With a third trip added today, the push of type -106 makes the screen refetch, and the
        // count moves from 2 to 3.
        EventBus.getDefault().post(new PushMsgEntity(-106, "{}"));
        TestApp.waitFor(1500);
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_today_order_count)).getText().toString());

        // back twice within 2 s leaves
        home.onBackPressed();
        // The first press only arms the exit. The second, within the window, finishes the
        // activity.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
