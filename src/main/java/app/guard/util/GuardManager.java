/*
 * Keeps one shared GuardManager, made lazily through the holder class. For each activity passed to
 * attach, it posts the shield's setup to the decor view. When that post runs, a full-size
 * FloatDragLayout carrying a SafetyGuardView is added to the content frame. The shield's click
 * listener holds that activity.
 */
package app.guard.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torsavio.safetyguard.api.FloatDragLayout;
import com.torsavio.safetyguard.api.SafetyGuardView;
import com.torsavio.safetyguard.ui.SafetyActivity;

import app.guard.api.GuardHookBase;

/**
 * Puts the draggable safety shield over an activity's content. A click on the shield opens
 * SafetyActivity.
 */
public class GuardManager {

    public static GuardManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM loads this class on the first getInstance call, so the instance is made then,
     * without any locking here.
     */
    public static class InstanceHolder {
        public static GuardManager instance = new GuardManager();
    }

    /**
     * The layer covers the whole content but consumes only touches on the shield, so the screen
     * below stays usable. The shield starts at the left border, half way down.
     */
    public void attach(final Activity activity) {
        // Called from onActivityCreated, before the screen sets its content view (which clears the
        // content), so the shield goes on once onCreate is over.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                attachNow(activity);
            }
        });
    }

    private void attachNow(final Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A window without a content frame gets no shield and no log line.
        if (content == null) {
            return;
        }
        FloatDragLayout dragLayout = new FloatDragLayout(activity);
        SafetyGuardView guardView = new SafetyGuardView(activity);
        guardView.setSceneEventListener(new GuardHookBase() {
            @Override
            public void onClick() {
                // The listener keeps the activity it was built for, so a click opens
                // SafetyActivity from the screen the shield sits on.
                SafetyActivity.start(activity);
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
        // Half the display height in pixels, not of the content frame: on a display 1920 pixels
        // tall, the shield's top edge sits 960 pixels down.
        params.topMargin = activity.getResources().getDisplayMetrics().heightPixels / 2;
        dragLayout.attachDragChild(guardView, params);
        // Added after the content views present when the post runs, so the layer is drawn over
        // them. Each attach call adds another layer.
        content.addView(dragLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GuardLog.log("GuardManager", "attach " + activity.getClass().getSimpleName());
    }
}
