/*
 * Contract for installing a downloaded package file, given the check response that described it
 * and an activity.
 */
package app.update.contract;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.update.http.response.base.BaseCheckResponse;

import java.io.File;

public interface UpdateInstaller {

    void install(File file, BaseCheckResponse response, MarsActivity activity);

}
