/*
 * Owns one update dialog and reuses it across calls. showUpdateDialog builds a new dialog only
 * when none is showing; otherwise it refreshes the open one's buttons. The response it built from
 * is kept so that showDownloadError can reopen the same offer after a failed download. Progress
 * calls switch the dialog into its downloading state.
 */
package app.update.impl;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.dialog.UpdateDialog;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import app.util.ToastUtils;
import app.update.contract.UpdateDownloader;
import app.update.contract.UpdateView;

public class UpdateViewImpl implements UpdateView {

    public UpdateDialog dialog;
    /**
     * Response of the last dialog built. It stays null until the first showUpdateDialog, and until
     * then showDownloadError does nothing.
     */
    public BaseCheckResponse response;
    public UpdateDownloader downloader;

    @Override
    public void setDownloader(UpdateDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void clearDownloads(MarsActivity activity) {
        downloader.clearDownloads(activity);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public void showUpdateDialog(BaseCheckResponse response, final MarsActivity activity) {
        if (dialog != null && dialog.isShowing()) {
            // An open dialog keeps its message and listener. Only the force-update flag of the new
            // response reaches it, and the stored response is not replaced.
            this.dialog.updateButtonState(response.isForceUpdate());
        } else {
            this.response = response;
            UpdateDialog.Builder builder = new UpdateDialog.Builder(activity);
            builder.setMsg(response.getDesc());
            builder.setForceUpdate(response.isForceUpdate());
            builder.setClickListener(new UpdateClickListener(this, response, activity));
            this.dialog = builder.build();
            this.dialog.show();
        }
    }

    @Override
    public boolean isShowing() {
        return (dialog != null && dialog.isShowing());
    }

    @Override
    public void showDownloadError(MarsActivity activity) {
        if (response == null) {
            return;
        }
        showUpdateDialog(response, activity);
        ToastUtils.showShort(activity, "下载失败");
    }

    @Override
    public void setProgress(int progress) {
        if (dialog != null) {
            dialog.showDownloading();
            dialog.setProgress(progress);
        }
    }

}
