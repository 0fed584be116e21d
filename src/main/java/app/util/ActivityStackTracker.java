/*
 * Keeps two static stacks of activities. The created stack gains an activity on create and loses
 * it on destroy; the started stack gains one on start and loses it on stop. When the started stack
 * moves between empty and non-empty, a ForegroundEvent is posted on the default EventBus. The
 * stacks only change once this object is registered for lifecycle callbacks.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Stack;

/**
 * Activity栈统计
 */
public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {


    public static final ActivityStackTracker INSTANCE = new ActivityStackTracker();
    public static Stack<Activity> startedActivities = new Stack<>();
    public static Stack<Activity> createdActivities = new Stack<>();

    public final Stack<Activity> getCreatedActivities() {
        return createdActivities;
    }

    public final Activity getTopActivity() {
        // Returns the most recently started activity that has not yet stopped, or null when none
        // has.
        return startedActivities.isEmpty() ? null : startedActivities.peek();
    }

    public final boolean hasStartedActivities() {
        return !startedActivities.isEmpty();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivities.add(activity);
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Emptiness is checked before the add, so only the first started activity posts the event.
        // Example: A starts and posts true, B starts with no event, A stops, then B stops and
        // posts false.
        if (startedActivities.isEmpty()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ForegroundEvent(true));
        }
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Removal is by equality. Stopping an untracked activity while the stack is empty still
        // posts false again.
        startedActivities.remove(activity);
        if (startedActivities.isEmpty()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ForegroundEvent(false));
        }
    }


    public final void finishActivitiesExcept(List<? extends Class<? extends Activity>> list) {
        // Matches exact runtime classes, so a subclass of a listed class is still finished. Null
        // entries are skipped.
        for (Activity it : createdActivities) {
            if (it != null && !list.contains(it.getClass())) {
                it.finish();
            }
        }
    }

    /**
     * Posted when the app enters the foreground (true) or leaves it (false).
     */
    public static final class ForegroundEvent {
        public boolean foreground;

        public ForegroundEvent(boolean foreground) {
            this.foreground = foreground;
        }

        public final boolean isForeground() {
            return this.foreground;
        }
    }

}
