/*
 * Checks trip audio recording on the order operation screen. The trip helper signs in and assigns
 * an order. It then grants the microphone, opens the screen, answers the permission prompts and
 * starts by hand the recording service the screen requested. Once the recorder is running, it
 * writes the given bytes into the recorder's output file, closes the screen and the service, and
 * polls the upload server for a recording reported against the order. The tests check four things:
 * a completed trip's file arrives with the order's name and bytes, an unfinished trip uploads
 * nothing, refused permissions only show their dialogs, and a second order's recording releases
 * the first recorder.
 */
package media;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.torsavio.RecordingService;
import com.torsavio.module.business.R;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.business.ui.OrderOperationActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.recorder.AudioRecorder;
import server.GatewayState;
import server.UploadRoutes;
import support.TestApp;
import support.Trips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: the trip screen asks for the microphone (and location) and records the trip; a completed order's recording reaches the upload server and its address the order. */
@RunWith(RobolectricTestRunner.class)
public class TripRecordingTest {

    /** Runs a trip screen for a new order, records the given sound, then closes the screen; returns the order. */
    private String trip(String phone, byte[] sound, boolean billSent) throws Exception {
        GatewayState.Account driver = TestApp.loginAs(phone, UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        String orderNo = Trips.assign(driver).orderNo;
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the screen shows the refusal dialog instead of starting the service,
        // as the refusal test shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<OrderOperationActivity> screen = Robolectric.buildActivity(OrderOperationActivity.class,
                new Intent(app, OrderOperationActivity.class).putExtra(OrderOperationActivity.KEY_ORDER_ID, orderNo)).setup();
        // Answers the screen's pending permission prompts; the refusal test passes false.
        TestApp.answerPermissions(true);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), start.getComponent().getClassName());
        // Robolectric only records started services, so the service is built from the recorded
        // intent and its start command is run by hand.
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        // Polls up to 50 times at 50 ms, about 2.5 s, because recording begins off the test
        // thread.
        for (int i = 0; i < 50 && !AudioRecorder.recording; i++) {
            Thread.sleep(50);
        }
        assertTrue("not recording", AudioRecorder.INSTANCE.isCurrentOrder(orderNo) && AudioRecorder.recording);
        // The microphone's sound goes into the file the recorder writes.
        Files.write(Paths.get(shadowOf(AudioRecorder.recorder).getOutputPath()), sound);

        if (billSent) {
            // What sending the bill does (OrderOperationPresenter.submitBill) before the screen closes.
            RecordingService.Companion.setCompleted(true);
        }
        // Closing the screen must unregister it from the event bus and stop the recording service.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(screen.get()));
        assertEquals(RecordingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Polls up to 40 times at 100 ms for a recording reported against the order; an unfinished
        // trip uses up the wait and returns with none.
        for (int i = 0; i < 40 && UploadRoutes.state().tape(orderNo) == null; i++) {
            TestApp.waitFor(100);
        }
        return orderNo;
    }

    @Test
    public void completedTripRecordingIsUploadedAndReportedToTheOrder() throws Exception {
        byte[] sound = new byte[4096];
        // A fixed seed of 7 gives the same 4096 bytes on every run.
        new java.util.Random(7).nextBytes(sound);
        String orderNo = trip("13800003601", sound, true);
        String url = UploadRoutes.state().tape(orderNo);
        assertNotNull("no recording reported for the order", url);
        UploadRoutes.StoredFile file = UploadRoutes.state().file(url);
        // The uploaded file is named with the order number plus ".aac".
        assertEquals(orderNo + ".aac", file.fileName);
        assertArrayEquals(sound, file.bytes);
        assertTrue(!AudioRecorder.recording);
    }

    @Test
    public void refusedMicrophoneAndLocationShowTheirDialogsAndNothingIsRecorded() throws Exception {
        GatewayState.Account driver = TestApp.loginAs("13800003603", UserEntity.AuthStatus.AUTH_SUCCESS.getState());
        String orderNo = Trips.assign(driver).orderNo;
        Application app = RuntimeEnvironment.getApplication();
        // Location is denied as well, so both refusal dialogs are expected.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        OrderOperationActivity page = TestApp.launch(OrderOperationActivity.class,
                new Intent(app, OrderOperationActivity.class).putExtra(OrderOperationActivity.KEY_ORDER_ID, orderNo));
        TestApp.answerPermissions(false);
        List<String> messages = new ArrayList<>();
        // Dialogs may be platform alerts or the app's own alert layout, so both message ids are
        // tried.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(android.R.id.message);
            if (message == null) message = shown.findViewById(R.id.tv_alert_message);
            if (message != null) messages.add(message.getText().toString());
        }
        assertTrue(messages.toString(), messages.contains(page.getString(R.string.str_record_hint)));
        assertTrue(messages.toString(), messages.contains(page.getString(R.string.str_location_per_hint)));
        // After a refusal no recording service is started and the screen stays open.
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(page.isFinishing());
    }

    @Test
    public void tripClosedWithoutTheBillKeepsItsRecording() throws Exception {
        String orderNo = trip("13800003602", new byte[]{1, 2, 3}, false);
        // Waits a further second after the helper's polling, so a late upload would still be
        // caught.
        TestApp.waitFor(1000);
        assertNull(UploadRoutes.state().tape(orderNo));
        // No stored file may even start with the order number, which also covers a file that was
        // uploaded but never reported.
        for (UploadRoutes.StoredFile file : UploadRoutes.state().files.values()) {
            assertTrue(!file.fileName.startsWith(orderNo));
        }
    }

    @Test
    public void aRecordingForANewOrderReleasesTheOneStillHeld() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Drives the recorder directly, without the screen or the service, for two order numbers
        // in a row.
        AudioRecorder.INSTANCE.startRecord("O3604");
        TestApp.until("recording", () -> AudioRecorder.recording, 2500);
        // Keeps the first recorder so the test can check it is released once the second order's
        // recording starts.
        android.media.MediaRecorder first = AudioRecorder.recorder;
        AudioRecorder.INSTANCE.startRecord("O3605");
        TestApp.until("second recording", () -> AudioRecorder.recorder != first && AudioRecorder.recording, 2500);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(first).getState());
        // Stops the second recording and waits until the recorder reports it is no longer
        // recording.
        AudioRecorder.INSTANCE.stopRecord("O3605");
        TestApp.until("stopped", () -> !AudioRecorder.recording, 2500);
    }
}
