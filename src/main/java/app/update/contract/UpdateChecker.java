/*
 * Contract for the part that asks the server whether an update exists and reports the result to an
 * UpdateView.
 */
package app.update.contract;

import com.torsavio.module.basecommon.base.MarsActivity;

public interface UpdateChecker {

    void setView(UpdateView updateView);

    /**
     *
     * @param type 0: 手动 1：自动
     */
    void checkUpdate(String type, MarsActivity activity);
}
