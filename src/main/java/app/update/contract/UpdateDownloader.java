/*
 * Contract for fetching the package described by a check response, handing it to an
 * UpdateInstaller, and deleting downloaded files.
 */
package app.update.contract;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

public interface UpdateDownloader {

    void startDownload(BaseCheckResponse response, MarsActivity activity);

    void setInstaller(UpdateInstaller installer);

    void clearDownloads(MarsActivity activity);

}
