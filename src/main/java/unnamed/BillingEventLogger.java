/*
 * Bundles several unrelated roles in one class, chosen by the constructor and recorded in type,
 * with data and target holding different objects for each role. Type 0 is the lazily created
 * singleton that static parseInputs and toJsonString use to convert between JSON array strings and
 * lists of input items, through a converter cached in a HashMap. Type 1 reports interstitial
 * readiness under a frequency cap, type 4 hooks an EditText, type 9 builds and sends billing log
 * entries through the Android transport runtime, and type 6 wraps an animation. Each method casts
 * data and target to the types its role expects, so calling it on an instance built for another
 * role fails with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.widget.EditText;

import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;
import com.zenrolio.foundation.android.advertising.integration.interstitial.BaseInterstitialAds;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzeg;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziw;
import com.google.android.gms.internal.play_billing.zzja;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjr;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkf;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.play_billing.zzkn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingEventLogger implements AdReadyListener, Receiver, SpanFilterCallback, BillingEventListener, ValueSupplier {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile BillingEventLogger instance;
    public final int type;
    /**
     * Not final because applySpan creates the spanned text here on first use, and
     * logEventWithValue and logEventWithValueAndFlag store updated client info here.
     */
    public Object data;
    public final Object target;

    /**
     * Generic form: the caller picks type and what data and target hold, for example a
     * GooglePlayBilling in data and a DelayedTask in target for the billing setup callbacks.
     */
    public BillingEventLogger(int type, Object data, Object target) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    public BillingEventLogger(BaseInterstitialAds baseInterstitialAds, AdPlacement adPlacement) {
        this.type = 1;
        this.target = baseInterstitialAds;
        this.data = adPlacement;
    }

    /**
     * Type 0: the empty HashMap in target becomes the converter cache that getRepository fills
     * under key 1.
     */
    public BillingEventLogger(BillingJsonStore billingJsonStore) {
        this.type = 0;
        this.data = billingJsonStore;
        this.target = new HashMap();
    }

    private final void releaseResources() {
    }

    private final void setEnabled(boolean z) {
    }

    private final void resetState() {
    }

    /**
     * The lock is taken only while instance is still null; the second null check keeps two racing
     * callers from both building an instance.
     */
    public static BillingEventLogger getInstance() {
        if (instance == null) {
            synchronized (BillingEventLogger.class) {
                if (instance == null) {
                    instance = new BillingEventLogger(new BillingJsonStore());
                }
            }
        }
        return instance;
    }

    /**
     * Each array element that has a "raw" key goes through JsonValueConverter.fromJson, and every
     * other element must carry an "input" string. For example, [{"input":"a"}] gives a single
     * TextInput("a"). Any exception, such as malformed JSON or an element with neither key, drops
     * the items already parsed and returns a new empty list.
     */
    public static ArrayList parseInputs(String str) {
        // The cast holds because getRepository only ever stores a JsonValueConverter.
        JsonValueConverter jsonValueConverter = (JsonValueConverter) getInstance().getRepository();
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray array = jsonValueConverter.client.parseArray(str).array;
            for (int i = 0; i < array.length(); i++) {
                BillingJsonStore.JsonItem jsonItem = new BillingJsonStore.JsonItem(array.getJSONObject(i));
                JSONObject jSONObject = jsonItem.json;
                if (jSONObject.has("raw")) {
                    arrayList.add(JsonValueConverter.fromJson(jsonItem));
                } else {
                    String string = jSONObject.getString("input");
                    arrayList.add(new TextInput(string));
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Every element must be an InputItem, and its converted form must be a JsonItem. On any
     * failure, the partial array is discarded and "" is returned.
     */
    public static String toJsonString(Iterable iterable) {
        JsonValueConverter jsonValueConverter = (JsonValueConverter) getInstance().getRepository();
        try {
            JSONArray array = jsonValueConverter.client.newArray().array;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                array.put(((BillingJsonStore.JsonItem) jsonValueConverter.toJson((InputItem) it.next())).json);
            }
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null until the first applySpan call that gets past the bit-4 check.
     */
    @Override
    public Object getSpannedText() {
        return (SpannableText) this.data;
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int i, int i2, SpanInfo spanInfo) {
        if ((spanInfo.resolveId & 4) > 0) {
            return true;
        }
        if (((SpannableText) this.data) == null) {
            this.data = new SpannableText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        SpanListener decorationListener = new SpanListener(spanInfo);
        ((SpannableText) this.data).setSpan(decorationListener, i, i2, 33);
        return true;
    }

    /**
     * Valid only on type-0 instances, where target is the HashMap and data is the
     * BillingJsonStore. The converter is built on the first call and returned from the map on
     * every later call.
     */
    public ValueConverter getRepository() {
        Integer num = 1;
        ValueConverter repository = (ValueConverter) ((HashMap) this.target).get(num);
        if (repository == null) {
            repository = new JsonValueConverter((BillingJsonStore) this.data);
            ((HashMap) this.target).put(num, repository);
        }
        return repository;
    }

    @Override
    public void onAdLoaded() {
        int i = this.type;
    }

    @Override
    public void onAdReady(boolean z) {
        int i = this.type;
        // Only type 1 instances react, and every branch notifies the listener exactly once.
        if (i == 1) {
            AdPlacement adPlacement = (AdPlacement) this.data;
            BaseInterstitialAds baseInterstitialAds = (BaseInterstitialAds) this.target;
            if (z) {
                // With 3 seconds of cap left, the listener first hears false, and after 3000 ms a
                // DispatchRunnable is posted to retry; with 0 or less, it hears true right away.
                long frequencyCapRemaining = baseInterstitialAds.getFrequencyCapRemaining(adPlacement);
                if (frequencyCapRemaining > 0) {
                    baseInterstitialAds.handler.postDelayed(new DispatchRunnable(6, this, adPlacement), frequencyCapRemaining * 1000);
                    baseInterstitialAds.notifyListener(adPlacement, false);
                } else {
                    baseInterstitialAds.notifyListener(adPlacement, true);
                }
            } else {
                baseInterstitialAds.notifyListener(adPlacement, false);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        GooglePlayBilling.logDebug("Disconnected from service");
    }

    @Override
    public void onBillingSetupFinished(BillingCallback billingCallback) {
        // A result code of 0 skips the listener and only marks the task ready with true.
        DelayedTask delayedTask = (DelayedTask) this.target;
        GooglePlayBilling googlePlayBilling = (GooglePlayBilling) this.data;
        int i = billingCallback.resultCode;
        boolean z = true;
        // For a code such as 3, the listener gets "Failed to connect" and the code is logged. If
        // no listener is set, throwUninitialized runs, and the throw null after it means the
        // method never goes on.
        if (i != 0) {
            DelegatingHandler delegatingHandler = googlePlayBilling.purchaseListener;
            if (delegatingHandler != null) {
                delegatingHandler.dispatchUpdate("Failed to connect", 1, false);
                StringBuilder sb = new StringBuilder();
                sb.append("onBillingSetupFinished() got unknown resultCode: ");
                sb.append(billingCallback.resultCode);
                GooglePlayBilling.logInfo(sb.toString());
            } else {
                Analytics.throwUninitialized("inAppPurchaseClientListener");
                throw null;
            }
        }
        Object stateFun = delayedTask.getState();
        // Only a task still in ReadyState is completed, with success exactly when the result code
        // was 0.
        if (stateFun instanceof ReadyState) {
            if (billingCallback.resultCode != 0) {
                z = false;
            }
            TaskUtils.setReady(delayedTask, z);
        }
    }

    /**
     * Type 4: the watcher is both kept in target and registered on the field. Then a single
     * EditableFactory shared by every EditText is installed, created under double-checked locking.
     */
    public BillingEventLogger(EditText editText, boolean z) {
        this.type = 4;
        this.data = editText;
        this.target = new EditTextWatcher(editText, z);
        editText.addTextChangedListener((TextWatcher) this.target);
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory editableFactory2 = new EditableFactory();
                    try {
                        // Passing false loads the class without running its static initialisers.
                        // Any failure is swallowed, so the factory is still published and
                        // installed, with changeWatcherClass left unset.
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    EditableFactory.instance = editableFactory2;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Type 9: any Throwable while starting the runtime or getting the "PLAY_BILLING_LIBRARY" proto
     * transport only sets initFailed, so construction always completes. The clientInfo passed in
     * becomes the base info attached to every entry.
     */
    public BillingEventLogger(Context context, zzjr clientInfo) {
        this.type = 9;
        BillingLogger billingLogger = new BillingLogger();
        try {
            TransportRuntime.initialize(context);
            TransportRuntime transportRuntime = TransportRuntime.getInstance();
            TransportFactory newFactory = transportRuntime.newFactory(CCTDestination.INSTANCE);
            billingLogger.transport = newFactory.getTransport("PLAY_BILLING_LIBRARY", zzkh.class, Encoding.of("proto"), zzeg::zzQ);
        } catch (Throwable th) {
            billingLogger.initFailed = true;
        }
        this.target = billingLogger;
        this.data = clientInfo;
    }

    /**
     * A null event is ignored. Each entry pairs clientInfo with the event through builder.zza, and
     * a failure while building or sending is logged, never thrown.
     */
    public void sendLog(zziw event, zzjr clientInfo) {
        if (event != null) {
            try {
                zzkf builder = zzkh.zza();
                builder.zzd(clientInfo);
                builder.zza(event);
                zzkh entry = (zzkh) builder.zzi();
                ((BillingLogger) this.target).log(entry);
            } catch (Throwable th) {
                zzc.zzp("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * Same as sendLog, except the event goes into the builder's zzb slot.
     */
    public void logAlternate(zzja event, zzjr clientInfo) {
        if (event != null) {
            try {
                zzkf builder = zzkh.zza();
                builder.zzd(clientInfo);
                builder.zzb(event);
                ((BillingLogger) this.target).log((zzkh) builder.zzi());
            } catch (Throwable th) {
                zzc.zzp("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * Sends with the stored client info unchanged.
     */
    public void logEvent(zziw event) {
        try {
            sendLog(event, (zzjr) this.data);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * The event is rebuilt with z set in its zze details. A nonzero j is written into a copy of
     * the stored info used for this send only, so this.data stays as it was; with j = 0, the
     * stored info is sent as is.
     */
    public void logEventWithFlag(zziw event, long j, boolean z) {
        zzjr clientInfo;
        try {
            zziu eventBuilder = (zziu) event.zzq();
            zzjz detailsBuilder = (zzjz) event.zze().zzq();
            detailsBuilder.zza(z);
            eventBuilder.zzd(detailsBuilder);
            event = (zziw) eventBuilder.zzi();
            clientInfo = (zzjr) this.data;
            if (j != 0) {
                zzjp infoBuilder = (zzjp) clientInfo.zzq();
                infoBuilder.zze(j);
                clientInfo = (zzjr) infoBuilder.zzi();
            }
            sendLog(event, clientInfo);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    public void logEventWithValue(zziw event, int i, long j) {
        try {
            // Unlike j, the value i is saved back into this.data, so every later log from this
            // instance carries it too.
            zzjp infoBuilder = (zzjp) ((zzjr) this.data).zzq();
            infoBuilder.zzc(i);
            zzjr clientInfo = (zzjr) infoBuilder.zzi();
            this.data = clientInfo;
            if (j != 0) {
                zzjp infoBuilder2 = (zzjp) clientInfo.zzq();
                infoBuilder2.zze(j);
                clientInfo = (zzjr) infoBuilder2.zzi();
            }
            sendLog(event, clientInfo);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    public void logEventWithValueAndFlag(zziw event, int i, long j, boolean z) {
        zzjr clientInfo;
        try {
            // Combines the two: i is kept in this.data for good, while z and a nonzero j apply to
            // this entry only.
            zzjp infoBuilder = (zzjp) ((zzjr) this.data).zzq();
            infoBuilder.zzc(i);
            this.data = (zzjr) infoBuilder.zzi();
            zziu eventBuilder = (zziu) event.zzq();
            zzjz detailsBuilder = (zzjz) event.zze().zzq();
            detailsBuilder.zza(z);
            eventBuilder.zzd(detailsBuilder);
            zziw updatedEvent = (zziw) eventBuilder.zzi();
            clientInfo = (zzjr) this.data;
            if (j != 0) {
                zzjp infoBuilder2 = (zzjp) clientInfo.zzq();
                infoBuilder2.zze(j);
                clientInfo = (zzjr) infoBuilder2.zzi();
            }
            sendLog(updatedEvent, clientInfo);
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Attaches the session through the builder's zze slot, with the stored client info.
     */
    public void logSession(zzkn session) {
        try {
            BillingLogger billingLogger = (BillingLogger) this.target;
            zzkf builder = zzkh.zza();
            builder.zzd((zzjr) this.data);
            builder.zze(session);
            billingLogger.log((zzkh) builder.zzi());
        } catch (Throwable th) {
            zzc.zzp("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Type 6 with the single animator placed in a new AnimatorSet held in target, and data null.
     */
    public BillingEventLogger(Animator animator) {
        this.type = 6;
        this.data = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.target = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Also type 6; this form differs from the Animator one only in that data holds the animation
     * and target is null.
     */
    public BillingEventLogger(Animation animation) {
        this.type = 6;
        this.data = animation;
        this.target = null;
    }
}
