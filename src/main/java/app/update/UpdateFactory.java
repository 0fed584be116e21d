/*
 * Picks the concrete update classes: each create method returns a new instance of one
 * implementation behind its contract interface. AppUpdateManager calls all four once and wires
 * them together, so changing an implementation means changing only the matching method here.
 */
package app.update;

import app.update.contract.UpdateChecker;
import app.update.contract.UpdateDownloader;
import app.update.contract.UpdateInstaller;
import app.update.contract.UpdateView;
import app.update.impl.ApkDownloadTask;
import app.update.impl.UpdateCheckerImpl;
import app.update.impl.UpdateInstallerImpl;
import app.update.impl.UpdateViewImpl;

public class UpdateFactory {

    public static UpdateChecker createChecker() {
        return new UpdateCheckerImpl();
    }

    public static UpdateView createView() {
        return new UpdateViewImpl();
    }

    public static UpdateDownloader createDownloader() {
        return new ApkDownloadTask();
    }

    public static UpdateInstaller createInstaller() {
        return new UpdateInstallerImpl();
    }

}
