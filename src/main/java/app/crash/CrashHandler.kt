package app.crash

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.core.app.NotificationManagerCompat
import app.crash.report.ErrorReporter
import com.torsavio.module.business.ui.SplashActivity
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * 描述: Application异常捕获处理
 */
class CrashHandler(val application: Application) : Thread.UncaughtExceptionHandler{

    /**
     * The local log and the report run first because restartApp never returns.
     */
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        // 记录本地错误日志
        logCrash(e)
        // 记录错误到钉钉
        // Waits up to 3 s for the send, since restartApp ends the process.
        runCatching { ErrorReporter.reportThrowable(e)?.get(3, TimeUnit.SECONDS) }

        // 自动重启程序
        restartApp()
    }


    /**
     * A null throwable writes no log.
     */
    private fun logCrash(throwable: Throwable?){
        if(throwable!=null){
            StringWriter().use { buffer->
                PrintWriter(buffer).use { writer ->
                    throwable.printStackTrace(writer)
                    writer.flush()
                    CrashLogger.instance.saveCrashLog(application, buffer.toString())
                }
            }
        }
    }

    /**
     * The process is killed here, so exitProcess runs only if killProcess does not end it first.
     */
    private fun restartApp(): Nothing{
        NotificationManagerCompat.from(application).cancelAll()
        with(application.getSystemService(Context.ALARM_SERVICE) as AlarmManager){
            val restartIntent = Intent(application, SplashActivity::class.java)
            restartIntent.flags = 0
            // FLAG_ONE_SHOT lets the alarm launch the splash screen once (FLAG_IMMUTABLE is required
            // from API 31); a crash at wall time T
            // relaunches it at T+1000 ms.
            val pendingIntent = PendingIntent.getActivity(application, 0, restartIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            // 1秒后重新启动程序
            set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)
        }
        // 退出JVM(Java虚拟机),释放所占内存资源;
        Process.killProcess(Process.myPid())
        //从操作系统中结束掉当前程序的进程
        exitProcess(0)
    }
}
