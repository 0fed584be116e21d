/*
 * Started service that shows the shared SuspendWindow on each start command and hides it when
 * destroyed. It passes itself as both the context and the permission listener, but it ignores a
 * denial.
 */
package com.torsavio.module.business.ui.window;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import window.suspend.SuspendWindow;

/**
 * <p>Title: 悬浮窗服务 </p>
 */
public final class WindowSuspendService extends Service implements
        SuspendWindow.PermissionListener {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only through startService.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy");
        SuspendWindow.INSTANCE.hide();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("TAG", "onStartCommand");
        // Called on every start request, not just the first.
        SuspendWindow.INSTANCE.showWithPermission(this, this);
        // Returns the platform's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDenied() {
    }
}
