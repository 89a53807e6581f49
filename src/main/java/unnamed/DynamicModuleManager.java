/*
 * Manages installation of one split-install module and, once it is present, initializes the
 * provider classes listed for it. The constructor either requests installation at once or, if the
 * module is already installed, initializes providers directly. requestInstall registers a process
 * lifecycle observer and a network callback, then startInstall submits a SplitInstallRequest with
 * a fresh ModuleInstallListener and sets status to INSTALLING. resumeInstall, when status is
 * neither IDLE nor INSTALLING, either finishes up because the module is now installed or starts
 * the install again. Provider initialization runs at most once per instance, guarded by the
 * initialized flag.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import com.zenrolio.foundation.android.advertising.dynamicfeature.AdsDynamicFeatureManager$lifecycleObserver$1;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicModuleManager {
   public static final DynamicModuleManager.Companion Companion = new DynamicModuleManager.Companion(null);
   public static volatile DynamicModuleManager instance;
   public final Application application;
   public final String moduleName;
   public final Set providers;
   public final Runnable onInitialized;
   /**
    * Set before providers are loaded, so a throwing provider is never retried; requestInstall also
    * checks it.
    */
   public volatile boolean initialized;
   public final SplitInstallManager splitInstallManager;
   public final ConnectivityManager connectivityManager;
   /**
    * startInstall unregisters this listener before registering a new one, so successive attempts
    * do not leave old listeners attached.
    */
   public ModuleInstallListener installListener;
   public volatile InstallStatus status;
   public final AdsDynamicFeatureManager$lifecycleObserver$1 lifecycleObserver;
   public final NetworkCallbackAdapter networkCallback;

   public DynamicModuleManager(Application application, String moduleName, Set providers, Runnable onInitialized, boolean installNow, cs0 marker) {
      this.application = application;
      this.moduleName = moduleName;
      this.providers = providers;
      this.onInitialized = onInitialized;
      SplitInstallManager manager = SplitInstallManagerFactory.create(application);
      this.splitInstallManager = manager;
      // ConnectivityManager is required; if the lookup returns null the constructor aborts through
      // Intrinsics.throwIllegalState.
      Object systemService = ContextHelper.getSystemService(application, ConnectivityManager.class);
      if (systemService != null) {
         this.connectivityManager = (ConnectivityManager)systemService;
         this.status = InstallStatus.IDLE;
         this.lifecycleObserver = new AdsDynamicFeatureManager$lifecycleObserver$1(this);
         this.networkCallback = new NetworkCallbackAdapter(this, 0);
         // With installNow the install is requested immediately; otherwise providers are
         // initialized only if the module is already installed, and nothing is downloaded.
         if (installNow) {
            this.requestInstall();
         } else if (this.splitInstallManager.getInstalledModules().contains(moduleName)) {
            this.initializeProviders();
         }

         DebugSettings.addItem(new MenuCategory("Dynamic Feature", null, false, 6, null), "List installed modules", null, new TaggedCallback(this, 0), 4);
      } else {
         Intrinsics.throwIllegalState("The service ConnectivityManager could not be retrieved.");
         throw null;
      }
   }

   /**
    * Messages are dropped unless DebugSettings.isEnabled2() is true.
    */
   public static final void log(String message) {
      if (DebugSettings.isEnabled2()) {
         Log.d("AdsDynamicModuleManager", message);
      }

   }

   public final void initializeProviders() {
      // The flag is set before the loop, so this body runs once per instance even if a provider
      // throws.
      if (!this.initialized) {
         this.initialized = true;
         // SplitCompat.install makes the installed module's code loadable in this process before
         // Class.forName looks up provider classes.
         SplitCompat.install(this.application);

         for (ProviderEntry entry : (Set<ProviderEntry>)this.providers) {
            String className = entry.className;
            String displayName = StringOps.shortName(className, className);

            try {
               log("Initializing provider: " + displayName);
               Class providerClass = Class.forName(className);
               ComponentInitializer.getInstance(this.application).initialize(providerClass);
               log("Provider initialized: " + displayName);
            } catch (Exception e) {
               log("Failed to initialize provider: " + displayName + " \u2014 " + e.getMessage());
               Logger logger = Logger.INSTANCE;
               String message = e.getMessage();
               logger.log(InstallEvents.providerInitFailed(message != null ? StringLimits.take(100, message) : null));
            }
         }

         // Runs once, after every provider has been attempted, whether or not each succeeded.
         Runnable onInitialized = this.onInitialized;
         if (onInitialized != null) {
            onInitialized.run();
         }
      }

   }

   public final void requestInstall() {
      // Ignored once providers are initialized or while status is anything but IDLE.
      if (this.initialized || this.status != InstallStatus.IDLE) {
         return;
      }

      if (!this.splitInstallManager.getInstalledModules().contains(this.moduleName)) {
         // Observer and network callback are registered before the install starts; a registration
         // error is swallowed so the install still proceeds.
         ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);

         try {
            this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
         } catch (Exception e) {
         }

         // PENDING is set first, and startInstall moves it straight to INSTALLING.
         this.status = InstallStatus.PENDING;
         this.startInstall();
         return;
      }

      this.initializeProviders();
   }

   public final void resumeInstall() {
      InstallStatus current = this.status;
      InstallStatus idle = InstallStatus.IDLE;
      // Acts only for a status other than IDLE and INSTALLING, such as PENDING.
      if (current == idle || this.status == InstallStatus.INSTALLING) {
         return;
      }

      // Once the module is present: initialize providers, return to IDLE and drop the observers;
      // otherwise retry startInstall.
      if (this.splitInstallManager.getInstalledModules().contains(this.moduleName)) {
         Logger.INSTANCE.log(InstallEvents.moduleInstalled());
         this.initializeProviders();
         this.status = idle;
         this.unregisterObservers();
         return;
      }

      this.startInstall();
   }

   public final void installDeferred() {
      Logger.INSTANCE.log(InstallEvents.deferredInstallStarted());
      // Asks for the single module to be installed later; the outcome is seen only through the
      // attached listeners.
      List modules = CollectionHelpers.listOf(this.moduleName);
      Task task = this.splitInstallManager.deferredInstall(modules);
      DispatchFunction function = new DispatchFunction(3);
      task.addOnSuccessListener(new Subscription(function, 3)).addOnFailureListener(new TinkSerializerFactory(4));
   }

   public final void startInstall() {
      ModuleInstallListener current = this.installListener;
      if (current != null) {
         this.splitInstallManager.unregisterListener(current);
      }

      // INSTALLING is set before the request is sent, which makes requestInstall and resumeInstall
      // return early meanwhile.
      this.status = InstallStatus.INSTALLING;
      SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule(this.moduleName).build();
      ModuleInstallListener listener = new ModuleInstallListener(this);
      this.installListener = listener;
      this.splitInstallManager.registerListener(listener);
      this.splitInstallManager.startInstall(request).addOnFailureListener(new DispatchAdapter(2, this, listener));
      Logger.INSTANCE.log(InstallEvents.installStarted());
   }

   public final void unregisterObservers() {
      // Each removal has its own try so one failure does not skip the other;
      // unregisterNetworkCallback throws if the callback was never registered, as when
      // registration failed.
      try {
         ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
      } catch (Exception e) {
      }

      try {
         this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
      } catch (Exception e) {
      }
   }

   public static final class Companion {
      public Companion(cs0 marker) {
      }
   }
}
