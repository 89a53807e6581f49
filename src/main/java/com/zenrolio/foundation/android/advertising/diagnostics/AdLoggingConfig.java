/*
 * Holds ad logging settings as a map from a string key to filter lists plus three flags, with
 * three prebuilt shared instances filled by the static block; the private constructor makes these
 * the only instances.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoggingConfig {

    public static final AdLoggingConfig DEBUG;
    public static final AdLoggingConfig DEFAULT;
    public static final AdLoggingConfig PANIC;

    static {
        DEBUG = new AdLoggingConfig();
        DEBUG.filters.put("local", new ArrayList<>());
        
        // status and url filters in default
        DEFAULT = new AdLoggingConfig();
        // Lists from Arrays.asList are fixed-size, so adding to DEFAULT's local or panic list
        // throws UnsupportedOperationException, while the local lists of DEBUG and PANIC are
        // ArrayLists and can grow.
        DEFAULT.filters.put("local", Arrays.asList(new AdLogFilter("Status", true), new AdLogFilter("Url", false, "AdMobBanner")));
        DEFAULT.filters.put("panic", Arrays.asList(new AdLogFilter(null, false)));

        // remote filters in panic
        PANIC = new AdLoggingConfig();
        PANIC.filters.put("remote", Arrays.asList(new AdLogFilter("WebViewSetUrl", false)));
        PANIC.filters.put("local", new ArrayList<>());
    }

    private AdLoggingConfig() {
    }

    public static final class Filter {

        public Filter(String type, boolean argsOnly) {
        }

        public Filter(String type, boolean argsOnly, String adType) {
            this(type, argsOnly);
        }
    }

    public Map<String, List<AdLogFilter>> filters = new HashMap<>();

    public int remoteThrottleSeconds = 0;

    public boolean enabled = true;

    public boolean localFileLoggerEnabled = false;
}
