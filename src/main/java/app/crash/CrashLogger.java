/*
 * Writes one crash report per call to a "crash" folder under the app's external cache directory.
 * The file is named by formatting getServerTime() with the pattern yyyy-MM-dd-HH-mm-ss. Its UTF-8
 * text holds, one per line, that same timestamp, then brand, model, OS version, device ID, app
 * version and version code from DeviceInfo, then the user's uid when it is non-empty, and finally
 * the caller's log text.
 */
package app.crash;

import android.content.Context;

import app.config.DeviceInfo;
import app.common.session.CacheModel;

import com.bralevex.library.http.util.VenusTimeManager;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 崩溃日志
 */
public final class CrashLogger {

    public final static CrashLogger instance = new CrashLogger();


    public final void saveCrashLog(Context context, String logText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logText, "message");

        Locale locale = Locale.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", locale);
        String format = simpleDateFormat.format(Long.valueOf(VenusTimeManager.Companion.getINSTANCE().getServerTime()));

        StringBuilder filePath = new StringBuilder();
        // Throws NullPointerException when no external cache directory is available, so nothing is
        // written in that case.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(externalCacheDir, "context.externalCacheDir!!");
        String sb = filePath.append(externalCacheDir.getAbsolutePath()).append(File.separator).append("crash").append(File.separator).toString();

        File file = new File(sb);
        // mkdirs also creates any missing parent folders. Its result is ignored, so a failure only
        // shows up when the write below fails.
        if (!file.exists()) {
            file.mkdirs();
        }

        // Names have one-second resolution, and writeText replaces existing content, so two
        // crashes logged in the same second leave only the later one.
        File crashLog = new File(file, format);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(format);
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getBrand());
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getModel());
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getOsVersion());
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getDeviceId());
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getAppVersion());
        sb2.append("\n");
        sb2.append(DeviceInfo.INSTANCE.getVersionCode());
        sb2.append("\n");
        // An empty uid adds no line at all, so the number of header lines before logText differs
        // between signed-in and signed-out users.
        if (CacheModel.Companion.getInstance().getUser().getUid().length() > 0) {
            sb2.append(CacheModel.Companion.getInstance().getUser().getUid());
            sb2.append("\n");
        }
        sb2.append(logText);

        String finalText = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(finalText, "builder.toString()");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
        FilesKt.writeText(crashLog, finalText, charset);
    }
}
