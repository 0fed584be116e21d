package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.session.CacheModel;
import app.guard.util.GuardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Attaches the guard to each newly created activity while the session has a token and is
 * authenticated. All other lifecycle events are ignored.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    // Activity class names listed here are skipped
    public List<String> ignoredClasses = new ArrayList<>();

    public ActivityCallbacks() {
    }

    public static ActivityCallbacks getInstance(){
        return InstanceHolder.instance;
    }

    public static class InstanceHolder{
        public static ActivityCallbacks instance = new ActivityCallbacks();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Names are compared with getName, so entries must be fully qualified class names.
        if(ignoredClasses.contains(activity.getClass().getName())){
            return;
        }

        // This is checked only at creation, so an activity created before login is not attached
        // later.
        if(CacheModel.getInstance().hasToken() && CacheModel.getInstance().isAuthenticated()){
            GuardManager.getInstance().attach(activity);
        }


    }

    /**
     * Duplicates have no effect because only contains is used on this list.
     */
    public void addIgnoredActivity(String cls){
        ignoredClasses.add(cls);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
