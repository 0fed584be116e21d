/*
 * Keeps one shared set of update parts and gives callers one entry point to them. The constructor
 * links them in a chain: the checker reports to the view, the view starts the downloader, and the
 * downloader hands the finished file to the installer. checkUpdate starts the flow. dismissDialog,
 * updateProgress and onDownloadError are called from the download thread, and each posts its view
 * work to the main thread through MainThreadPoster.
 */
package app.update;

import com.torsavio.module.basecommon.base.MarsActivity;

import app.update.contract.UpdateChecker;
import app.update.contract.UpdateDownloader;
import app.update.contract.UpdateInstaller;
import app.update.contract.UpdateView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppUpdateManager {

    /**
     * Volatile so that the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    public static volatile AppUpdateManager instance;
    public Logger logger = LoggerFactory.getLogger("AppUpdate");
    public UpdateInstaller installer;
    public UpdateDownloader downloader;
    public UpdateView updateView;
    public UpdateChecker checker;

    public AppUpdateManager() {
        installer = UpdateFactory.createInstaller();
        downloader = UpdateFactory.createDownloader();
        // Each set call links two objects that already exist, so installer, downloader, view and
        // checker are created in that order.
        downloader.setInstaller(installer);
        updateView = UpdateFactory.createView();
        updateView.setDownloader(downloader);
        checker = UpdateFactory.createChecker();
        checker.setView(updateView);
    }

    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                // This second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查更新
     * <p>
     * 不重复检测更新 <br>
     *
     * @param showTip 为true 表示手动执行，失败的话，提示失败原因 <br>
     *                为false 表示自动执行，失败不需要提示失败原因
     */
    public void checkUpdate(boolean showTip, MarsActivity activity) {
        // While the update dialog is open, no new request is sent, so a repeated call adds no
        // second check.
        if (!updateView.isShowing()) {
            logger.info("checkUpdate");
            // true becomes type "0" (manual) and false becomes "1" (automatic), the values
            // UpdateChecker.checkUpdate documents.
            checker.checkUpdate(showTip ? "0" : "1", activity);
        }
    }

    /**
     * 关闭进度显示框
     */
    public void dismissDialog() {
        if (updateView != null) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    updateView.dismiss();
                }
            });
        }
    }

    /**
     * 更新进度值
     */
    public void updateProgress(int progress) {
        if (updateView != null) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    updateView.setProgress(progress);
                }
            });
        }
    }

    /**
     * 下载失败
     */
    public void onDownloadError(MarsActivity activity) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                updateView.showDownloadError(activity);
                logger.info("downloadError");
            }
        });
    }

}
