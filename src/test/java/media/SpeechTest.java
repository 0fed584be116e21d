/*
 * Checks spoken announcements by reading what was said from the log lines the synthesizer stub
 * writes under its tag. The first test posts order pushes on the event bus and expects exactly one
 * announcement, for the driver's own new order. The second test queues texts on the speech manager
 * directly with mode values and checks the order they are spoken in. A higher mode goes first, and
 * interrupted or queued texts still follow it.
 */
package media;

import android.os.Looper;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.model.entity.PushMsgEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.speech.SpeechManager;
import server.GatewayState;
import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37: a new order is spoken through the TTS engine (the navigation's guidance: TripMapTest). */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    private static List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizerStub")) {
            // Each log message starts with "speak", a number and a colon; stripping that prefix
            // leaves only the text, so "speak 3: hello" becomes "hello".
            texts.add(item.msg.replaceFirst("^speak \\d+: ", ""));
        }
        return texts;
    }

    @Test
    public void newOrderIsSpokenOnce() throws Exception {
        GatewayState.Account driver = TestApp.loginAs("13800003701", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // Clears logs from earlier work, including sign-in, so only this test's speech is counted.
        ShadowLog.clear();
        EventBus.getDefault().post(new PushMsgEntity(-102, "{\"orderNo\":\"S1\",\"driverNo\":\"" + driver.uid
                + "\",\"distance\":3200,\"startAddr\":\"人民广场\",\"endAddr\":\"虹桥机场\"}"));
        // Twenty seconds of main-looper time lets the first announcement finish before the repeat
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The same order pushed again is not announced twice, another driver's order not at all.
        EventBus.getDefault().post(new PushMsgEntity(-102, "{\"orderNo\":\"S1\",\"driverNo\":\"" + driver.uid
                + "\",\"distance\":3200,\"startAddr\":\"人民广场\",\"endAddr\":\"虹桥机场\"}"));
        EventBus.getDefault().post(new PushMsgEntity(-102, "{\"orderNo\":\"S2\",\"driverNo\":\"other\","
                + "\"distance\":100,\"startAddr\":\"外滩\",\"endAddr\":\"豫园\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        List<String> texts = spoken();
        assertEquals(texts.toString(), 1, texts.size());
        // The announcement must contain both addresses, and the distance 3200 must appear in it as
        // 3.2.
        assertTrue(texts.get(0), texts.get(0).contains("人民广场") && texts.get(0).contains("虹桥机场") && texts.get(0).contains("3.2"));
    }

    @Test
    public void higherPriorityAnnouncementKeepsTheQueuedOnes() throws Exception {
        TestApp.startServers();
        // Stops anything still speaking so the queue starts empty.
        SpeechManager.INSTANCE.stop();
        ShadowLog.clear();
        // two pushed messages, then an order that goes first: the interrupted message and the queued one follow it
        SpeechManager.INSTANCE.speakWithMode("系统消息一", 1);
        SpeechManager.INSTANCE.speakWithMode("系统消息二", 1);
        SpeechManager.INSTANCE.speakWithMode("您有新的订单", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The first mode-1 text is cut off by the mode-3 order and then spoken again from the
        // start, followed by the second text that was still queued.
        assertEquals(Arrays.asList("系统消息一", "您有新的订单", "系统消息一", "系统消息二"), spoken());

        // a prompt of the order's priority goes before the queued message, which is still spoken after it
        ShadowLog.clear();
        SpeechManager.INSTANCE.speakWithMode("您有新的订单", 3);
        SpeechManager.INSTANCE.speakWithMode("系统消息三", 1);
        SpeechManager.INSTANCE.speakWithMode("前方路口左转", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        List<String> texts = spoken();
        // Only the last two entries are compared: whatever happened to the first order text, the
        // equal-mode prompt must come before the queued mode-1 text.
        assertEquals(texts.toString(), Arrays.asList("前方路口左转", "系统消息三"), texts.subList(texts.size() - 2, texts.size()));
    }
}
