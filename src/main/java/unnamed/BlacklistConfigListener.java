/*
 * Handles the remote config fetch for an AdBlacklistManager through one object that acts as its
 * success, failure, completion and timeout listener and as a settings callback. Success, failure
 * and timeout each store a BlacklistState in the owner's lastFetchStatus. Success also copies a
 * disabled flag for each ad type from the remote config into the owner's preferences. Completion
 * then reports the decision and logs the status.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.remoteconfig.FirebaseRemoteConfigSource;
import com.zenrolio.foundation.android.ApplicationBase;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlacklistConfigListener implements Function1<Object, Unit>, Function0<Unit>, CompletionListener, FailureCallback {
    public final AdBlacklistManager owner;

    public BlacklistConfigListener(AdBlacklistManager owner) {
        super();
        this.owner = owner;
    }

    /**
     * The fetch's success, failure and completion listener: a fetched config is a success, a
     * Boolean the completion, anything else (the error, which may be null) a failure.
     */
    @Override
    public Unit invoke(Object result) {
        if (result instanceof FirebaseRemoteConfigSource) {
            onSuccess((FirebaseRemoteConfigSource) result);
        } else if (result instanceof Boolean) {
            onComplete();
        } else {
            onFailure((Exception) result);
        }
        return Unit.INSTANCE;
    }

    /**
     * The fetch's timeout listener.
     */
    @Override
    public Unit invoke() {
        onTimeout();
        return Unit.INSTANCE;
    }

    /**
     * Only the status changes here; remoteFetched and the stored flags keep their earlier values.
     */
    public void onTimeout() {
        int version = AdBlacklistManager.version;
        this.owner.lastFetchStatus = BlacklistState.TIMEOUT;
    }

    public void onSuccess(FirebaseRemoteConfigSource remoteConfig) {
        int version = AdBlacklistManager.version;
        AdBlacklistManager owner = this.owner;
        KeyValuePreferences config = owner.config;
        // The fetched marker is saved before the per-type flags, so it is already set if reading a
        // later flag throws.
        config.putBoolean("ads_blacklist_remote_config_fetched", true);
        owner.remoteFetched = true;
        owner.lastFetchStatus = BlacklistState.SUCCESS;

        Iterator iterator = BlacklistAdType.ENTRIES.iterator();

        while (iterator.hasNext()) {
            Object[] blacklistArgs = new Object[1];
            Object[] args = new Object[1];
            BlacklistAdType adType = (BlacklistAdType)iterator.next();
            args[0] = AdBlacklistManager.typeName(adType);
            // For a type whose typeName is t, the remote key is ads_t_disabled and the local key
            // written below is ads_blacklist_t_disabled.
            String key = String.format("ads_%s_disabled", Arrays.copyOf(args, 1));
            boolean disabled = remoteConfig.getBoolean(key);
            blacklistArgs[0] = AdBlacklistManager.typeName(adType);
            config.putBoolean(String.format("ads_blacklist_%s_disabled", Arrays.copyOf(blacklistArgs, 1)), disabled);
        }
    }

    @Override
    public void applyBooleanSetting(androidx.fragment.app.FragmentActivity fragment, Object result) {

        int version = AdBlacklistManager.version;
        ApplicationBase application = ApplicationBase.getInstance();
        // Posted to a main-looper Handler so the restart notice runs on the main thread whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(application, "Restart the app to apply the changes.", 0));

        // Then hands the fragment to the owner's lazily created Handler as a DispatchRunnable4
        // with action 1.
        AdBlacklistManager owner = this.owner;
        ((Handler) owner.lazyIdentity.getValue()).post(new DispatchRunnable4(1, owner, fragment));

    }

    @Override
    public void onComplete() {
        int version = AdBlacklistManager.version;
        AdBlacklistManager owner = this.owner;
        // lastFetchStatus is not set here, so logStatus sees whatever the success, failure or
        // timeout handler last stored.
        owner.reportDecision(false);

        owner.logStatus();

    }

    public void onFailure(Exception exception) {

        int version = AdBlacklistManager.version;
        // The exception is not kept; only the FAILURE status is recorded.
        this.owner.lastFetchStatus = BlacklistState.FAILURE;

    }
}
