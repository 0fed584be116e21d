/*
 * Prepares each app process at startup. onCreate first installs a global RxJava error handler that
 * only logs. It then gives WebView a separate data directory in non-main processes, and finally
 * runs a fixed list of init tasks through TaskDispatcher. The WebView step comes before the tasks,
 * since a data directory suffix must be set before WebView is first used in the process.
 */
package com.talrivan.driver

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.dmap.api.AssistorInitTask
import com.dmap.api.CrashHandlerInitTask
import com.dmap.api.EventBusInitTask
import com.dmap.api.BaseApplicationInitTask
import com.dmap.api.ActivityLifecycleInitTask
import com.dmap.api.KoinInitTask
import com.dmap.api.RouterInitTask
import com.dmap.api.PushInitTask
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.init.TaskDispatcher
import com.bralevex.library.baselibrary.init.utils.DispatcherLog
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.app.AppHelper
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

class MarsApplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Errors that RxJava cannot deliver are only logged here rather than going to RxJava's
        // default handling, which would crash the app.
        RxJavaPlugins.setErrorHandler(Consumer { throwable -> LogUtil.e("onRxJavaErrorHandler ---->: $throwable") })
        initWebViewDataDirectory()
        initTasks()
    }

    private fun initTasks() {
        DispatcherLog.setDebug(false)

        TaskDispatcher.init(this)

        val dispatcher = TaskDispatcher.createInstance()
            .addTask(BaseApplicationInitTask())
            .addTask(RouterInitTask())
            .addTask(KoinInitTask())
            .addTask(EventBusInitTask())
            .addTask(ActivityLifecycleInitTask())
            .addTask(CrashHandlerInitTask())
            .addTask(PushInitTask())
            .addTask(AssistorInitTask())

        dispatcher.start()
        // await follows start, so onCreate does not return until the dispatcher's await returns.
        dispatcher.await()
    }

    private fun initWebViewDataDirectory() {
        val processName: String = AppHelper.getProcessName()
        val isMarsProcess: Boolean = AppHelper.isMainProcess(this, processName)

        // WebView.setDataDirectorySuffix exists only from API 28, so older versions skip this step
        // entirely.
        if (Build.VERSION.SDK_INT >= 28) {
            // The main process keeps the default WebView directory, and every other process uses
            // its own name as the suffix.
            if (!isMarsProcess) {
                // Suffix each process name to isolate app data.
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

}
