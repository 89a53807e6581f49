/*
 * Fans each Activity lifecycle callback out to registered handlers along two paths. Every callback
 * pairs the map from Scopes.INSTANCE with the inherited field b. Each entry of the first map is
 * wrapped with the callback's name, the entry's key and its HandlerInfo, and is handed to c.b.r.
 * Each entry of the second map is wrapped the same way inside a ws3 task and launched as a
 * coroutine on field a with Dispatchers.dispatcher. First-map entries are handed over before any
 * second-map task is launched, and the launched jobs are not kept or awaited.
 */
package unnamed;

import dramerex.a1;
import dramerex.b1;
import dramerex.kq0;
import dramerex.m0;
import dramerex.n0;
import dramerex.o0;
import dramerex.p0;
import dramerex.q0;
import dramerex.r0;
import dramerex.s0;
import dramerex.t0;
import dramerex.u0;
import dramerex.ub3;
import dramerex.v0;
import dramerex.w0;
import dramerex.ws3;
import dramerex.x0;
import dramerex.y0;
import dramerex.z0;

import java.util.Map;

public final class LifecycleEventDispatcher extends kq0 implements ActivityLifecycle {
    /**
     * All three arguments go straight to kq0, and this class adds no fields, so each callback
     * works on whatever the superclass and Scopes.INSTANCE hold when it runs.
     */
    public LifecycleEventDispatcher(CoroutineScope scope, Map<String, HandlerInfo> handlers, ub3 internalEventDispatcher) {
        super(scope, handlers, internalEventDispatcher);
    }

    @Override
    public final void onStart() {
        // The pair is rebuilt on every call, so entries added to either map between callbacks are
        // seen by the next one.
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                // Each first-map entry gets its own w0 wrapper tagged "onStart", so a map with
                // three entries means three calls to c.b.r.
                w0 handler = new w0("onStart", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        // Second-map entries use the separate x0 wrapper. Each one is launched on its own, so two
        // entries start two independent launches and an empty map launches nothing.
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            x0 handler = new x0("onStart", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same two-path fan-out as onStart, using a1 for first-map entries and b1 for
     * launched ones, both tagged "onUserLeaveHint".
     */
    @Override
    public final void onUserLeaveHint() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                a1 handler = new a1("onUserLeaveHint", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            b1 handler = new b1("onUserLeaveHint", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with s0 for first-map entries and t0 for launched ones,
     * tagged "onRestart".
     */
    @Override
    public final void onRestart() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                s0 handler = new s0("onRestart", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            t0 handler = new t0("onRestart", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with m0 for first-map entries and n0 for launched ones,
     * tagged "onCreate".
     */
    @Override
    public final void onCreate() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                m0 handler = new m0("onCreate", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            n0 handler = new n0("onCreate", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with o0 for first-map entries and p0 for launched ones,
     * tagged "onDestroy". Tasks are still launched here even though the activity is ending.
     */
    @Override
    public final void onDestroy() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                o0 handler = new o0("onDestroy", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            p0 handler = new p0("onDestroy", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with q0 for first-map entries and r0 for launched ones,
     * tagged "onPause".
     */
    @Override
    public final void onPause() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                q0 handler = new q0("onPause", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            r0 handler = new r0("onPause", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with u0 for first-map entries and v0 for launched ones,
     * tagged "onResume".
     */
    @Override
    public final void onResume() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                u0 handler = new u0("onResume", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            v0 handler = new v0("onResume", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }

    /**
     * This is the same fan-out as onStart, with y0 for first-map entries and z0 for launched ones,
     * tagged "onStop".
     */
    @Override
    public final void onStop() {
        Pair2 pair = new Pair2(Scopes.INSTANCE, this.b);
        
        Map<String, HandlerInfo> hotHandlers = (Map<String, HandlerInfo>) pair.first;
        Map<String, HandlerInfo> coldHandlers = (Map<String, HandlerInfo>) pair.second;

        if (!hotHandlers.isEmpty()) {
            for (Map.Entry<String, HandlerInfo> entry : hotHandlers.entrySet()) {
                y0 handler = new y0("onStop", entry.getKey(), entry.getValue(), null);
                c.b.r(handler);
            }
        }
        for (Map.Entry<String, HandlerInfo> entry : coldHandlers.entrySet()) {
            z0 handler = new z0("onStop", entry.getKey(), entry.getValue(), null);
            ws3 task = new ws3(
                handler, 
                null
            );
            BuildersKt.launch(this.a, Dispatchers.dispatcher, task, 2);
        }
    }
}
