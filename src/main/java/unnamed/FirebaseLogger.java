/*
 * Sends the app's logging calls to Firebase: events and user properties go to Analytics, while
 * custom keys, breadcrumb messages and exceptions go to Crashlytics. All setup happens in the
 * constructor. It configures both services from a FirebaseConfig, adds the config's filter to the
 * inherited filter list and assigns the device a persisted user group. Length limits go through
 * validateLength, which throws when debug settings are on and otherwise only warns and lets the
 * value through. Event parameter limits are checked only when debug settings are on.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.zenrolio.foundation.android.ZenrolioExceptionHandler;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseLogger extends BaseLogger {

    public static final int defaultFlag;
    /**
     * Log wrapper named after this class; it receives the warnings from validateLength and from
     * property value truncation.
     */
    public final LogWrapper logger = AppUtils.createLogger(FirebaseLogger.class.getSimpleName());

    static {
        defaultFlag = 0;
        // The Companion instance is created and discarded; it holds no state.
        new Companion(null);
    }

    public FirebaseLogger(Context application) {
        // Passes mask 2, so the bridging constructor replaces the null config with
        // FirebaseConfig.DEFAULT.
        this(application, null, 2, null);
    }

    public FirebaseLogger(Context application, FirebaseConfig additionalConfig) {
        super();
        // Main-looper handler, used only to queue the Crashlytics follow-up task.
        Handler handler = new Handler(MainLooperHolder.looper);
        Firebase firebase = Firebase.INSTANCE;
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(firebase);
        analytics.setAnalyticsCollectionEnabled(additionalConfig.analyticsEnabled);
        // The config's session timeout is converted to milliseconds by Duration3.toMillis before
        // Analytics receives it.
        analytics.setSessionTimeoutDuration(Duration3.toMillis(additionalConfig.sessionTimeout));
        Filter2 remoteFilter = additionalConfig.filter;
        // A null filter throws NullPointerException here, before anything is added to the
        // inherited filters list.
        remoteFilter.getClass();
        this.filters.add(remoteFilter);
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
        boolean firebaseCrashlyticsEnabled = additionalConfig.crashlyticsEnabled;
        crashlytics.setCrashlyticsCollectionEnabled(firebaseCrashlyticsEnabled);
        if (firebaseCrashlyticsEnabled) {
            // The WindowRunnable task with case 5 is queued on the main thread instead of running
            // inside the constructor. It is queued only when Crashlytics collection is on.
            handler.post(new WindowRunnable(5, application, this));
        }
        AppSettings preferences = new AppSettings();
        UserGroup selectedUserGroup;
        // A group stored under firebase_audience_group is reused, so later constructions keep the
        // same group. Otherwise a group is drawn at random and stored.
        if (preferences.contains("firebase_audience_group")) {
            String userGroupId = preferences.getString("firebase_audience_group", null);
            UserGroupCompanion variator = UserGroup.Companion;
            // The stored id must be non-null; a null read throws here.
            userGroupId.getClass();
            variator.getClass();
            AdTypeSet groups = UserGroup.ENTRIES;
            EntriesIterator iterator = CommonUtils.iterate(groups, groups);
            Object candidate;
            // Linear search of UserGroup.ENTRIES for the first group whose id equals the stored
            // id; candidate is null when no group matches.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((UserGroup) candidate).id.equals(userGroupId));
            selectedUserGroup = (UserGroup) candidate;
            // A stored id that matches no entry falls back to IN_APP, and this fallback is not
            // written back to preferences.
            selectedUserGroup = selectedUserGroup == null ? UserGroup.IN_APP : selectedUserGroup;
        }
        else {
            BaseList groups = UserGroup.ENTRIES;
            RandomSource.Default random = RandomSource.DEFAULT;
            groups.getClass();
            random.getClass();
            // An empty ENTRIES list has no group to pick, so construction fails here.
            if (groups.isEmpty()) {
                RatingDebugPreferenceListener.failNoSuchElement("Collection is empty.");
                throw null;
            }
            // RandomSource.IMPL.nextInt, bounded by the group count, picks the entry. Its id is
            // then stored so that the next construction takes the lookup branch.
            selectedUserGroup = (UserGroup) CollectionHelpers.elementAt(groups, RandomSource.IMPL.nextInt(groups.getSize()));
            preferences.putString("firebase_audience_group", selectedUserGroup.id);
        }
        String currentUserGroup = selectedUserGroup.id;
        // The chosen id is sent as the user_group user property on every construction, whether it
        // was loaded or newly drawn.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("user_group", currentUserGroup);
        if (DebugSettings.isEnabled2()) {
            String message = CommonUtils.concat("Current user group is \"", currentUserGroup, "\"");
            DebugSettings.logMessage(DebugSettings.LOGGING_CATEGORY, message, "user_group which is sent to Firebase", null, 8);
        }
        // The installation ID is fetched asynchronously. Its success listener wraps a
        // MultiCaseAction bound to this logger with case 9, so that action can run after
        // construction has finished.
        FirebaseInstallations.getInstance().getId()
            .addOnSuccessListener(new TaggedCallback(new MultiCaseAction(this, 9), 15))
            .addOnFailureListener(new MultiActionHandler(14));
    }

    public FirebaseLogger(Context application, FirebaseConfig additionalConfig, int defaultsMask, SyntheticMarker marker) {
        // Only bit 2 of defaultsMask is read; when it is set, the given config is replaced by
        // FirebaseConfig.DEFAULT. The marker is ignored.
        this(application, (defaultsMask & 2) != 0 ? FirebaseConfig.DEFAULT : additionalConfig);
    }

    public static final class Companion {
        public Companion(SyntheticMarker marker) {}
    }

    @Override
    public final void setCustomKey2(Object value, String key) {
        // Crashlytics gets a string here. A null value, or a value whose toString returns null, is
        // stored as the text (null). In this signature the value comes before the key.
        String stringValue;
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        if (value != null) {
            stringValue = value.toString();
            if (stringValue == null) {
                stringValue = "(null)";
            }
        }
        else {
            stringValue = "(null)";
        }
        crashlytics.setCustomKey(key, stringValue);
    }

    @Override
    public final void recordError(String message, Throwable throwable) {
        // Tags the report with message as the ErrorId custom key, then records the throwable. One
        // specific ads error gets its stack rewritten first.
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).setCustomKey("ErrorId", message);
        // Only a message exactly equal to this text is rewritten. Other messages, and a null
        // message, go straight to recordException.
        if (throwable.getMessage() != null && throwable.getMessage().equals("Non-personalized ads are not supported")) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if (stackTrace.length > 0) {
                boolean replaced = false;
                // Each frame whose file name starts with the :com.google.android.gms.dynamite_
                // prefix has its file name cut before the first character with code 64. The first
                // such frame also gets the fixed class and method names. Later matching frames
                // keep their own class and method names.
                for (int i = 0; i < stackTrace.length; i++) {
                    StackTraceElement element = stackTrace[i];
                    String fileName = element.getFileName();
                    if (fileName != null && fileName.startsWith(":com.google.android.gms.dynamite_")) {
                        String newFileName = fileName.substring(0, fileName.indexOf(64));
                        StackTraceElement newElement = new StackTraceElement(replaced ? element.getClassName() : "com.google.dynamite", replaced ? element.getMethodName() : "dynamite_method", newFileName, element.getLineNumber());
                        stackTrace[i] = newElement;
                        replaced = true;
                    }
                }

                if (replaced) {
                    // getStackTrace returns a copy, so edits to stackTrace never reach the
                    // original throwable. A new plain Throwable with the same message carries the
                    // edited frames, without the original's type or cause.
                    throwable = new Throwable(throwable.getMessage());
                    throwable.setStackTrace(stackTrace);
                }
            }
        }

        this.recordException(throwable);
    }

    @Override
    public final void setUserProperty2(String name, String value) {
        // A null name or value throws at these checks. A name over 24 characters throws when debug
        // settings are on; otherwise it only warns, and the name is still sent.
        name.getClass();
        value.getClass();
        this.validateLength(24, "User property name", name);
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        // A value longer than 36 characters keeps only its first 36. For example, a 40-character
        // value is sent as its first 36.
        if (value.length() > 36) {
            this.logger.warnFormat("Truncated property value: %s", new Object[]{value});
            value = value.substring(0, 36);
        }

        analytics.setUserProperty(name, value);
    }

    @Override
    public final void recordException(Throwable throwable) {
        // The stack trace goes through the app exception handler's filter before Crashlytics
        // records it; recordError also ends up here.
        throwable.getClass();
        FirebaseCrashlytics crashlytics = FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE);
        ZenrolioExceptionHandler.filterStackTrace(throwable);
        crashlytics.recordException(throwable);
    }

    @Override
    public final void log2(String message) {
        // Adds a breadcrumb line to the Crashlytics log; no length check is applied.
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).log(message);
    }

    @Override
    public final void logEvent(AnalyticsEvent event) {
        event.getClass();
        List params = event.params;
        // The event name is trimmed, passed through a PatternSplitter built on a single space with
        // underscore as the replacement, and then checked against the limit of 40.
        String displayName = BlankChecks.trim(event.name).toString();
        String processedName = new PatternSplitter(" ").replace("_", displayName);
        this.validateLength(40, "Event name", processedName);
        if (DebugSettings.isEnabled2()) {
            // These checks run only when debug settings are on. More than 25 parameters throws.
            // Each parameter name is checked against 40 and each String value against 100; values
            // of other types are not length-checked.
            if (params.size() > 25) {
                throw new IllegalArgumentException("Event \"" + processedName + "\" has " + params.size() + " parameters, which exceeds the Firebase limit of 25");
            }

            Iterator iterator = params.iterator();
            while (iterator.hasNext()) {
                LogParam param = (LogParam) iterator.next();
                this.validateLength(40, "Parameter name", param.name);
                Object value = param.value;
                String strValue = null;

                if (value instanceof String) {
                    strValue = (String) value;
                }

                if (strValue != null) {
                    this.validateLength(100, "Parameter value", strValue);
                }
            }
        }

        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        params.getClass();
        // Values are copied by runtime type. Integer and Long become longs, Boolean becomes int 1
        // or 0, Float and Double become doubles, and String stays a string. Any other type, or a
        // null value, is skipped silently. A Float widens exactly, so 0.1f is stored as
        // 0.10000000149011612. A repeated name overwrites the earlier entry in the Bundle.
        Bundle bundle = new Bundle();
        Iterator iterator = params.iterator();
        while (iterator.hasNext()) {
            LogParam param = (LogParam) iterator.next();
            Object value = param.value;
            String name = param.name;

            if (value instanceof Integer) {
                bundle.putLong(name, (Integer) value);
            }
            else {
                if (value instanceof Long) {
                    bundle.putLong(name, (Long) value);
                    continue;
                }

                if (value instanceof String) {
                    bundle.putString(name, (String) value);
                    continue;
                }

                if (value instanceof Boolean) {
                    bundle.putInt(name, ((Boolean) value) ? 1 : 0);
                    continue;
                }
                if (value instanceof Float) {
                    bundle.putDouble(name, (Float) value);
                    continue;
                }

                if (value instanceof Double) {
                    bundle.putDouble(name, (Double) value);
                    continue;
                }
            }
        }

        analytics.logEvent(processedName, bundle);
    }

    /**
     * String.length is compared with the limit, so a value exactly maxLength long passes. Over the
     * limit, the message reads like: Event name "..." exceeds the Firebase limit of 40 characters
     * (45). With debug settings on it throws IllegalArgumentException; otherwise it logs a warning
     * and returns normally.
     */
    public final void validateLength(int maxLength, String typeName, String value) {
        if (value.length() > maxLength) {
            int actualLength = value.length();
            String errorMessage = new StringBuilder(typeName)
                .append(" \"")
                .append(value)
                .append("\" exceeds the Firebase limit of ")
                .append(maxLength)
                .append(" characters (")
                .append(actualLength)
                .append(")")
                .toString();

            if (!DebugSettings.isEnabled2()) {
                this.logger.warn(errorMessage);
                return;
            }

            Intrinsics.throwIllegalArgument(errorMessage);
        }
    }
}
