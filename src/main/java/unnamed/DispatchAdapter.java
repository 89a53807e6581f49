package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.splitinstall.SplitInstallException;

/**
 * One class serves many callback interfaces. Where a method covers several cases, kind selects the
 * case, and target and payload are cast to the types that case expects. A kind paired with the
 * wrong payload fails with ClassCastException.
 */
public final class DispatchAdapter implements OnFailureListener, AcknowledgePurchaseResponseListener {
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchAdapter(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }


  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    GooglePlayBilling billing = (GooglePlayBilling) this.target;
    Purchase purchase = (Purchase) this.payload;

    boolean acknowledgePurchases = GooglePlayBilling.ACKNOWLEDGE_ENABLED;
    // Any non-zero status is a failure. Tokens are added to acknowledgedTokens only on success.
    if (billingResult.getResponseCode() != 0) {
      GooglePlayBilling.logInfo(
        "Failed to acknowledge purchase, status code: " + billingResult.getResponseCode());

      RuntimeException throwable = new RuntimeException("Failed to acknowledge purchase");
      Logger.INSTANCE.logException(throwable);
    } else {
      billing.acknowledgedTokens.addAll(purchase.getProducts());
    }
  }


  @Override
  public void onFailure(Exception e) {
    DynamicModuleManager manager = (DynamicModuleManager) this.target;
    ModuleInstallListener stateUpdatedListener = (ModuleInstallListener) this.payload;

    // -999 stands for a failure that carries no split-install error code.
    int errorCode = -999;
    if (e instanceof SplitInstallException) {
      errorCode = ((SplitInstallException) e).getErrorCode();
    }
    Logger.INSTANCE.logEvent(new AnalyticsEvent("DFFailedToInstall",
      new LogParam[]{new LogParam("status", errorCode, null)}));
    // The listener is detached and state reset to PENDING before branching, so both outcomes start
    // from the same state.
    manager.splitInstallManager.unregisterListener(stateUpdatedListener);
    manager.installListener = null;
    manager.status = InstallStatus.PENDING;
    // A module that is already installed despite the failure gets its providers initialized and
    // state IDLE. Otherwise the install is deferred.
    if (!manager.splitInstallManager.getInstalledModules().contains(manager.moduleName)) {
      manager.installDeferred();
      return;
    }

    manager.initializeProviders();
    manager.status = InstallStatus.IDLE;
    manager.unregisterObservers();
  }

}
