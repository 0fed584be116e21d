/*
 * Downloads the update package on a background thread into a .temp file, checks it, renames it to
 * .apk and hands it to the installer. Progress, dialog closing and errors go back through
 * AppUpdateManager, which posts them to the main thread. A kept .apk for the same version that
 * still passes verifyFile is installed without using the network. When the connection or the
 * written file fails, the error dialog is shown and openInBrowser passes the URL to a browser.
 */
package app.update.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.torsavio.module.basecommon.base.BaseApplication;
import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import okhttp3.HttpUrl;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.util.AppHelper;
import app.update.AppUpdateManager;
import app.update.FileUtil;
import app.update.contract.UpdateDownloader;
import app.update.contract.UpdateInstaller;

public class ApkDownloadTask implements UpdateDownloader {

    public File downloadDir;
    /**
     * Last whole percent posted to the view. reportProgress posts only when a new percent differs,
     * so a read that leaves the percent unchanged posts nothing.
     */
    public int progress = 0;
    public File tempFile;
    public File apkFile;
    public static Logger logger = LoggerFactory.getLogger("DownLoadTask");
    public UpdateInstaller installer;

    public ApkDownloadTask() {
        // Files live in "appupdate" under the app's external Downloads directory; clearDownloads
        // empties it.
        File file = BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        downloadDir = new File(file, "appupdate");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    @Override
    public void setInstaller(UpdateInstaller installer) {
        this.installer = installer;
    }

    @Override
    public void startDownload(final BaseCheckResponse response, final MarsActivity activity) {
        // Each call starts a new thread running download. An exception that escapes download is
        // only logged there, and no error dialog is posted for it.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    download(response, activity);
                } catch (Exception e) {
                    logger.info("下载线程异常：" + e);
                }
            }
        };
        thread.start();
    }

    @Override
    public void clearDownloads(MarsActivity activity) {
        // UpdateViewImpl forwards to this when UpdateCheckerImpl finds no upgrade, so the folder
        // is emptied once the server reports the app is current.
        FileUtil.clearDirectory(downloadDir);
    }

    /**
     * Runs on the download thread. Apart from the silent returns, each path ends one of three
     * ways: install and dismiss, the error dialog alone for an invalid URL, or the error dialog
     * plus the browser.
     */
    private void download(BaseCheckResponse response, MarsActivity activity) {
        if (response == null) {
            logger.info("下载异常，response 空");
            return;
        }

        logger.info("开始下载");

        // 生成文件
        apkFile = new File(downloadDir, response.getNewVersion() + ".apk");
        tempFile = new File(downloadDir, response.getNewVersion() + ".temp");

        if (apkFile == null || tempFile == null) {
            logger.info("下载路径异常");
            return;
        }

        // 生成目录
        if (!apkFile.getParentFile().exists()) {
            apkFile.getParentFile().mkdirs();
        }
        if (isAlreadyDownloaded(apkFile, response)) {
            logger.info("文件已经下载，直接安装,file={}", apkFile.getAbsolutePath());
            installer.install(apkFile, response, activity);
            AppUpdateManager.getInstance().dismissDialog();
            return;
        }

        // Reaching here means any existing apk failed verification. It is removed along with any
        // partial temp file, so each download writes from byte zero.
        if (apkFile.exists()) {
            FileUtil.delete(apkFile);
        }
        FileUtil.delete(tempFile);
        long tempFileSize = 0;

        // 写入到哪里
        logger.info("下载起始位置：{}", tempFileSize);
        if (!isValidUrl(response)) {
            logger.info("下载的url不合法：{}", response.getDownloadUrl());
            AppUpdateManager.getInstance().onDownloadError(activity);
            return;
        }

        // 建立下载链接
        int totalSizeOfFile = 0;
        InputStream inputStream = null;
        HttpURLConnection connection;
        try {
            URL url = new URL(response.getDownloadUrl());
            connection = openRangeConnection(url, tempFileSize);
            logger.info("构建下载链接:{},progress:{}", connection, tempFileSize);
            // Any status outside 200–299 gets one retry on a fresh connection. If that also fails,
            // the dialog is reopened and the browser is opened.
            if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                FileUtil.delete(apkFile);
                connection.disconnect();
                connection = openConnection(url);
                if (connection.getResponseCode() < 200 || connection.getResponseCode() >= 300) {
                    //如果浏览器下载
                    connection.disconnect();
                    AppUpdateManager.getInstance().onDownloadError(activity);
                    openInBrowser(response, activity);
                    logger.info("构建增量下载失败，重新构建全量下载链接 失败");
                    return;
                }
                inputStream = connection.getInputStream();
                logger.info("构建增量下载失败，重新构建全量下载链接 成功");
            } else {
                inputStream = connection.getInputStream();
                logger.info("构建下载链接成功:{},progress:{}", connection, tempFileSize);
            }
            totalSizeOfFile = connection.getContentLength();
        } catch (Exception e) {
            logger.error("构建链接 网络出错了={}", e.getMessage());
            openInBrowser(response, activity);
            AppUpdateManager.getInstance().onDownloadError(activity);
            return;
        }

        // 开始下载
        RandomAccessFile randomAccessFile = null;
        // Second reference to the same RandomAccessFile, closed in the finally block. It stays
        // null if opening the temp file threw.
        Closeable file = null;
        // 0 means the copy loop reached the end of the stream. 2 marks a read or write exception
        // and skips verification and install below.
        int progressEvent = 0;
        logger.info("写入文件：file={}", tempFile.getAbsolutePath());
        try {
            randomAccessFile = new RandomAccessFile(tempFile, "rw");
            tempFileSize = 0;
            file = randomAccessFile;
            // Reads up to 1024 bytes at a time. A 10,485,760-byte file takes at least 10,240
            // reads, and each read is followed by reportProgress.
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff)) != -1) {
                // Seeking to tempFileSize before each write ties the position to the bytes counted
                // so far. With sequential writes from 0, this equals the current file pointer.
                randomAccessFile.seek(tempFileSize);
                randomAccessFile.write(buff, 0, length);
                tempFileSize += length;
                reportProgress(tempFileSize, totalSizeOfFile);
            }
        } catch (Exception e) {
            logger.error("边读文件边写文件出错了 >= {}", e.getMessage());
            progressEvent = 2;
        } finally {
            logger.info("close inputstream and outputstream");
            FileUtil.close(inputStream);
            FileUtil.close(file);
        }

        // Install runs only when the copy finished, the temp file verifies and the rename
        // succeeds. Every other outcome falls through to the error dialog and the browser.
        if (progressEvent == 0) {
            // 下载成功
            if (verifyFile(tempFile, response)) {
                // A leftover apk is removed first because File.renameTo may fail when the target
                // already exists.
                if (apkFile.exists()) {
                    FileUtil.delete(apkFile);
                }
                if (tempFile.renameTo(apkFile)) {
                    // 安装最新版本
                    installer.install(apkFile, response, activity);
                    AppUpdateManager.getInstance().dismissDialog();
                    logger.info("调用安装");
                    return;
                }
            }
        }
        logger.info("下载出错");
        AppUpdateManager.getInstance().onDownloadError(activity);
        openInBrowser(response, activity);
    }

    //通过系统浏览器打开
    public final void openInBrowser(BaseCheckResponse response, MarsActivity activity) {
        // This runs on the download thread, so the one-second sleep only delays that thread.
        // Without a network connection nothing is opened, and only the log records it.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if(!AppHelper.isNetworkConnected(activity)){
            Log.e("UpdateNet", "网络失败");
            return;
        }
        Log.e("UpdateNet", "网络正常");
        String downloadUrl = response.getDownloadUrl();
        //1.纯域名也是合法网址
        if(!downloadUrl.contains("://")){
            downloadUrl = "http://" + downloadUrl;
        }
        Uri uri = Uri.parse(downloadUrl);
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            // First targets the stock Android browser activity by its explicit class. If that is
            // absent, startActivity throws and the catch retries with an implicit ACTION_VIEW
            // intent.
            intent.setClassName("com.android.browser",
                    "com.android.browser.BrowserActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            logger.warn("startActivity fail : com.android.browser.BrowserActivity", e);
            // 直接跳转流程
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                activity.startActivity(intent);
            } catch (Exception ex) {
                logger.error("startActivity fail : " + downloadUrl, ex);
            }
        }
    }

    // 是否已经下载了
    public final boolean isAlreadyDownloaded(File file, BaseCheckResponse response) {
        // A kept apk counts only while it still passes the same checks as a fresh download.
        return file.exists() && verifyFile(file, response);
    }

    // 校验安装包：包名和签名须与当前应用一致
    public final boolean verifyFile(File file, BaseCheckResponse response) {
        // The set comparison below ignores order and duplicates, so installed signatures [A, B]
        // match archive signatures [B, A]. Any exception returns false.
        try {
            Context context = BaseApplication.context;
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A file that is not a readable package, such as a truncated download, gives null from
            // getPackageArchiveInfo and is rejected.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                logger.info("安装包签名读取失败");
                return false;
            }
            String packageName = context.getPackageName();
            if (!packageName.equals(archive.packageName)) {
                logger.info("安装包包名不一致：{}", archive.packageName);
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            boolean match = new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
            if (!match) {
                logger.info("安装包签名不一致");
            }
            return match;
        } catch (Exception e) {
            logger.error("安装包校验出错 >= {}", e.getMessage());
            return false;
        }
    }

    // 回调进度
    public final void reportProgress(long progressEvent, long total) {
        if (total == 0) {
            return;
        }
        // Multiplying before dividing keeps whole-percent precision in long arithmetic: 3,000 of
        // 12,000 bytes gives 300,000 / 12,000 = 25.
        int percent = (int) (progressEvent * 100 / total);
        if (progress != percent) {
            logger.info("下载进度:" + percent);
            progress = percent;
            AppUpdateManager.getInstance().updateProgress(percent);
        }
    }

    public final boolean isValidUrl(BaseCheckResponse response) {
        // An invalid URL makes download return early with the error dialog, without the browser.
        if (response == null) {
            return false;
        }
        String url = response.getDownloadUrl();
        logger.info("check url:{}", url);
        // OkHttp's HttpUrl.parse returns null for anything that is not an absolute http or https
        // URL, so a string without a scheme fails here.
        return HttpUrl.parse(url) != null;
    }

    public final HttpURLConnection openConnection(URL url) {
        return openConnectionAt(url, -1);
    }

    public final HttpURLConnection openRangeConnection(URL url, long startAt) {
        return openConnectionAt(url, startAt);
    }

    public final HttpURLConnection openConnectionAt(URL url, long startAt) {
        HttpURLConnection connection = null;
        try {
            // Connect and read timeouts are 5 s. Any setup exception is swallowed and null is returned,
            // which the caller's catch then handles.
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
        } catch (Exception e) {
        }
        return connection;
    }

}
