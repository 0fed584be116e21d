/*
 * Starts the system package installer on a downloaded apk, choosing a file URI or a FileProvider
 * content URI by API level, and logs rather than throws when the file or activity is missing or no
 * installer activity starts.
 */
package app.update.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.update.contract.UpdateInstaller;

/**
 * Hands the verified apk to the system package installer. From API 24 the file is shared through
 * the app's FileProvider ("<package>.fileprovider").
 */
public class UpdateInstallerImpl implements UpdateInstaller {

    public static Logger logger = LoggerFactory.getLogger("UpdateInstaller");

    @Override
    public void install(File file, BaseCheckResponse response, MarsActivity activity) {
        if (file == null || !file.exists() || activity == null) {
            logger.info("安装文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            // Without this grant the installer could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            activity.startActivity(intent);
            logger.info("启动安装:{}", file.getAbsolutePath());
        } catch (Exception e) {
            logger.error("启动安装失败", e);
        }
    }
}
