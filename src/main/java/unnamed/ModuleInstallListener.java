/*
 * Play Core split-install listener that follows one module's install session for its
 * DynamicModuleManager. Updates for other modules are ignored, and progress and transient statuses
 * are only logged. Cancellation and failure detach this listener, set the manager back to PENDING
 * and call deferInstall. A completed install initializes providers, detaches, sets the state to
 * IDLE and unregisters callbacks. In every terminal case the manager's listener field is cleared,
 * so the manager no longer references this object afterwards.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.List;

public final class ModuleInstallListener implements SplitInstallStateUpdatedListener {

    public final DynamicModuleManager manager;

    public ModuleInstallListener(DynamicModuleManager manager) {
        this.manager = manager;
    }

    /**
     * The argument is cast to SplitInstallSessionState without a check, so any other type throws
     * ClassCastException.
     */
    @Override
    public void onStateUpdate(Object state) {
        int status;
        List moduleNames = ((SplitInstallSessionState) state).moduleNames();
        // A session listing several modules is handled as long as it includes this manager's
        // moduleName.
        if (moduleNames.contains(manager.moduleName)) {
            status = ((SplitInstallSessionState) state).status();
            switch (status) {
                // The listener is unregistered and the field cleared before the state reset, so
                // when deferInstall runs this listener is detached and the state is already
                // PENDING.
                case SplitInstallSessionStatus.CANCELED /* 7 */:
                    DynamicModuleManager.log("Status changed to (CANCELED)");
                    manager.splitInstallManager.unregisterListener(this);
                    manager.listener = null;
                    manager.state = InstallStatus.PENDING;
                    manager.deferInstall();
                    return;
                case SplitInstallSessionStatus.CANCELING /* 9 */:
                    DynamicModuleManager.log("Status changed to (CANCELING)");
                    return;
                case SplitInstallSessionStatus.DOWNLOADED /* 3 */:
                    DynamicModuleManager.log("Status changed to (DOWNLOADED)");
                    return;
                case SplitInstallSessionStatus.DOWNLOADING /* 2 */:
                    // The percentage uses integer division on downloaded bytes times 100: 1536 of
                    // 4096 bytes logs 37%. A total of 0 or less logs 0% instead of dividing by
                    // zero.
                    DynamicModuleManager.log(
                            "Downloading module " +
                                    (((SplitInstallSessionState) state).totalBytesToDownload() > 0 ? (int) ((((SplitInstallSessionState) state).bytesDownloaded() * 100) / ((SplitInstallSessionState) state).totalBytesToDownload()) : 0) +
                                    "% (" +
                                    ((SplitInstallSessionState) state).bytesDownloaded() +
                                    " / " +
                                    ((SplitInstallSessionState) state).totalBytesToDownload() +
                                    " bytes");
                    return;
                case SplitInstallSessionStatus.FAILED /* 6 */:
                    Logger logger = Logger.INSTANCE;
                    // The failure event carries the session's error code under the key "status".
                    // The same detach-and-defer steps as cancellation follow.
                    LogParam logParam = new LogParam("status", Integer.valueOf(((SplitInstallSessionState) state).errorCode()), null);
                    logger.log(new AnalyticsEvent("DFFailedToInstall", new LogParam[] {logParam}));
                    DynamicModuleManager.log("Status changed to (FAILED), error code: " + ((SplitInstallSessionState) state).errorCode());
                    manager.splitInstallManager.unregisterListener(this);
                    manager.listener = null;
                    manager.state = InstallStatus.PENDING;
                    manager.deferInstall();
                    return;
                // Providers are initialized before the listener is detached and callbacks are
                // unregistered. Unlike the cancel and failure paths, the state becomes IDLE and
                // deferInstall is not called.
                case SplitInstallSessionStatus.INSTALLED /* 5 */:
                    Logger.INSTANCE.log(new AnalyticsEvent("DFInstalled", null, 2, null));
                    DynamicModuleManager.log("Status changed to (INSTALLED)!");
                    manager.initializeProviders();
                    manager.splitInstallManager.unregisterListener(this);
                    manager.listener = null;
                    manager.state = InstallStatus.IDLE;
                    manager.unregisterCallbacks();
                    return;
                case SplitInstallSessionStatus.INSTALLING /* 4 */:
                    DynamicModuleManager.log("Status changed to (INSTALLING)");
                    return;
                case SplitInstallSessionStatus.PENDING /* 1 */:
                    DynamicModuleManager.log("Status changed to (PENDING)");
                    return;
                case SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION /* 8 */:
                    DynamicModuleManager.log("Status changed to (REQUIRES_USER_CONFIRMATION)");
                    return;
                // Any status without a case is logged with its numeric value and otherwise
                // ignored.
                default:
                    DynamicModuleManager.log("Status changed to unknown (" + ((SplitInstallSessionState) state).status() + ")");
                    return;
            }
        }
    }
}
