/*
 * Checks the training video on the home screen. After the app config arrives, the home screen
 * shows a dialog with the video address, and a counter ticking once a second starts when rendering
 * begins. The pause box stops the counter and starts it again. Full screen continues the count and
 * returns its position with its result, and the dialog carries on from that position. Once the
 * dialog is closed, a later home screen the same day shows no video. The player helper gives these
 * callbacks a prepared player whose shadow reports a length of 125000 ms.
 */
package media;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torsavio.module.business.service.GetCommonConfigIntentService;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.MainActivity;
import com.torsavio.module.business.ui.activity.VideoFullScreenActivity;
import com.torsavio.module.business.ui.dialog.VideoDialog;

import java.time.Duration;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import support.TestApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: the day's training video plays in a dialog on the home screen and full screen, which hands back its position. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /** A player for a 125 s clip, as the video view's player reports it once it renders. */
    private static MediaPlayer player() throws Exception {
        DataSource source = DataSource.toDataSource("clip");
        // 125000 ms is 2:05, the total shown in the progress label.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(125000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        player.prepare();
        return player;
    }

    /** Paused with its box the counter stops; played again it goes on. */
    private static void pauseAndPlay(CheckBox status, IntSupplier progress) {
        status.performClick();
        int before = progress.getAsInt();
        // Two seconds while paused must leave the count unchanged; after resuming, three seconds
        // must add at least three.
        seconds(2);
        assertEquals(before, progress.getAsInt());
        status.performClick();
        seconds(3);
        assertTrue(progress.getAsInt() >= before + 3);
    }

    private static void seconds(int n) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(n * 1000L));
    }

    @Test
    public void videoPlaysInTheDialogAndFullScreenOncePerDay() throws Exception {
        TestApp.loginAs("13800003401", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        // the path comes with the app config the server sends
        TestApp.runWork(GetCommonConfigIntentService.class);
        MainActivity home = TestApp.launch(MainActivity.class, new Intent());
        VideoDialog dialog = null;
        // Keeps the last VideoDialog shown; if none is shown, the dialog stays null and the next
        // assertion fails.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof VideoDialog) {
                dialog = (VideoDialog) shown;
            }
        }
        assertTrue(dialog.isShowing());
        assertEquals("https://file-store.example/video/training.mp4", shadowOf(dialog.getVideoView()).getVideoURIString());

        dialog.onInfo(player(), MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        seconds(3);
        String label = ((TextView) dialog.findViewById(R.id.video_progress)).getText().toString();
        // The label trails the counter by one second and pads a single digit: a count of 4 reads
        // "0:03/2:05". This form holds only while the count is below 10.
        assertEquals("0:0" + (dialog.getVideoProgress() - 1) + "/2:05", label);
        assertTrue(label, dialog.getVideoProgress() >= 4);

        // info again (buffering over): still one tick a second
        int before = dialog.getVideoProgress();
        // A second info callback must not start another counter, which would tick twice a second;
        // at most 4 ticks in 3 s are allowed.
        dialog.onInfo(player(), MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        seconds(3);
        assertTrue("ticks in 3 s: " + (dialog.getVideoProgress() - before), dialog.getVideoProgress() - before <= 4);
        pauseAndPlay(dialog.findViewById(R.id.video_status), dialog::getVideoProgress);

        dialog.findViewById(R.id.video_fullscreen).performClick();
        // Full screen is started for a result from the home activity, so its result comes back
        // through the home screen.
        Intent full = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(VideoFullScreenActivity.class.getName(), full.getComponent().getClassName());
        VideoFullScreenActivity screen = TestApp.launch(VideoFullScreenActivity.class, full);
        screen.onInfo(player(), MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        seconds(10);
        pauseAndPlay(screen.findViewById(R.id.video_status), screen::getVideoProgress);
        screen.findViewById(R.id.video_small).performClick();
        assertEquals(272, shadowOf(screen).getResultCode());
        int position = shadowOf(screen).getResultIntent().getIntExtra("videoProgress", 0);
        // Ten seconds of play plus the three after resuming add up to only 13, so reaching at
        // least 14 shows full screen went on from the dialog's count instead of starting from
        // zero.
        assertTrue("full screen went on from the dialog's second: " + position, position >= 14);

        // Delivers the result to the home screen, which hands the position on to the dialog.
        shadowOf(home).receiveResult(full, 272, shadowOf(screen).getResultIntent());
        assertEquals(position, dialog.getVideoProgress());
        // back from full screen the counter goes on from there
        seconds(3);
        assertTrue(dialog.getVideoProgress() >= position + 3);

        dialog.findViewById(R.id.video_close).performClick();
        assertTrue(!dialog.isShowing());
        // Closed today: the next home screen today shows no video.
        ShadowDialog.reset();
        TestApp.launch(MainActivity.class, new Intent());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!(shown instanceof VideoDialog));
        }
    }
}
