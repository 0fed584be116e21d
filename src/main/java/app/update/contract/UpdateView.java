/*
 * Contract for the update dialog: showing an offer, reporting progress and download errors, and
 * closing. It also holds the downloader it starts, and UpdateViewImpl forwards clearDownloads to
 * that downloader.
 */
package app.update.contract;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

public interface UpdateView {

    void showUpdateDialog(BaseCheckResponse response, MarsActivity activity);

    boolean isShowing();

    void setDownloader(UpdateDownloader downloader);

    void showDownloadError(MarsActivity activity);

    void setProgress(int progress);

    void clearDownloads(MarsActivity activity);

    void dismiss();

}
