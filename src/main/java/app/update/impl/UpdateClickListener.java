package app.update.impl;

import android.view.View;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ViewClickAspect;
import app.update.AppUpdateManager;

/**
 * Click handler for the update dialog. The click runs through ViewClickAspect, which receives a
 * task wrapping handleClick.
 */
public class UpdateClickListener implements View.OnClickListener {

    public final UpdateViewImpl viewImpl;
    public final BaseCheckResponse response;
    public final MarsActivity activity;

    public UpdateClickListener(UpdateViewImpl viewImpl, BaseCheckResponse response, MarsActivity activity) {
        this.viewImpl = viewImpl;
        this.response = response;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        ViewClickAspect aspect = ViewClickAspect.aspectOf();
        // This order must match what DialogClickTask reads: listener, view, join point.
        Object[] objects = new Object[]{this, v, joinPoint};
        DialogClickTask dialogClickTask = new DialogClickTask(objects);
        aspect.aroundClick(dialogClickTask.linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoint();
    }

    /**
     * Runs once from the static block, so staticPart is set before any onClick.
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("DialogTaskImpl.java", UpdateClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavio.module.update.task.DialogTaskImpl$1", "android.view.View", "v", "", "void"), 42);
    }

    // Click body run by the aspect: starts the download and shows progress 0
    public static final void handleClick(UpdateClickListener listener, View v, JoinPoint joinPoint) {
        // Later progress comes from the download thread, so 0 is set here to show the bar at once,
        // queued before the thread can post an error that puts the buttons back.
        AppUpdateManager.getInstance().updateProgress(0);
        listener.viewImpl.downloader.startDownload(listener.response, listener.activity);
    }
}
