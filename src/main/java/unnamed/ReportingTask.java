/*
 * Works as a Runnable that gathers signals from the reporter's registry and merges them into a
 * shared session map. The merged map is handed to reporter.a_4, and then context objects and a
 * marker are recorded in it. Variant 0 lets each source read the context and view, and records "f"
 * as "v". Any other variant calls the plain collect and records "c". Both branches add the same
 * "ctx", "view", "act" and "bds" entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;

public final class ReportingTask implements Runnable {
    public final int variant;
    public final Activity activity;
    public final dramerex.mf3 bdReporter;
    public final String bdsPayload;
    public final Context context;
    public final HashMap sessionParams;
    public final View view;

    public ReportingTask(dramerex.mf3 reporter, HashMap hashMap, Context context, View view, Activity activity, String str, int i) {
        this.variant = i;
        this.bdReporter = reporter;
        this.sessionParams = hashMap;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.bdsPayload = str;
    }

    @Override
    public final void run() {
        int i = this.variant;
        String str = this.bdsPayload;
        Activity activity = this.activity;
        View view = this.view;
        Context context = this.context;
        HashMap hashMap = this.sessionParams;
        dramerex.mf3 reporter = this.bdReporter;
        switch (i) {
            case 0: {
                dramerex.hl3 registry = reporter.g;
                registry.getClass();
                // Signals go into a new map first. putAll then lets a collected key overwrite an
                // existing session entry with the same key.
                HashMap collected = new HashMap();
                for (SignalSource source : (Set<SignalSource>) registry.a) {
                    source.collectWithView(collected, context, view);
                }
                hashMap.putAll(collected);
                // a_4 runs before the five entries below are added. At that call the map holds
                // only earlier contents plus the collected signals.
                reporter.a_4(hashMap);
                hashMap.put("f", "v");
                hashMap.put("ctx", context);
                hashMap.put("view", view);
                hashMap.put("act", activity);
                hashMap.put("bds", str);
                return;
            }
            default: {
                dramerex.hl3 registry = reporter.g;
                registry.getClass();
                HashMap collected = new HashMap();
                // The other variants pass only the map, so sources get no context or view here.
                for (SignalSource source : (Set<SignalSource>) registry.a) {
                    source.collect(collected);
                }
                hashMap.putAll(collected);
                reporter.a_4(hashMap);
                hashMap.put("f", "c");
                hashMap.put("ctx", context);
                hashMap.put("view", view);
                hashMap.put("act", activity);
                hashMap.put("bds", str);
                return;
            }
        }
    }
}
