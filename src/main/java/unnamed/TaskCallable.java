/*
 * Runs one of five tasks chosen by taskType, casting source and argument to the types that task
 * needs. Type 0 builds a context map from contributors under the engine's lock, queries the engine
 * and encodes the returned bytes as a string. Type 1 collects a string through the collector, and
 * type 2 picks one of four providers by an enum ordinal. Type 3 writes an object to a cache file
 * through a temp file. Any other type loads a class and looks up a method by names decoded with a
 * key, returning null after reporting a failure.
 */
package unnamed;

import android.content.Context;

import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int taskType;
    public final Object source;
    public final Object argument;

    public TaskCallable(int taskType, Object source, Object argument) {
        this.taskType = taskType;
        this.source = source;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws dramerex.lp1, dramerex.my3, IOException {
        int taskType = this.taskType;
        Object result = null;
        switch (taskType) {
            case 0:
                dramerex.if3 generator = (dramerex.if3) this.source;
                Context context = (Context) this.argument;
                dramerex.dt1 engine = generator.a.a();
                String encodedSignals;
                // A missing engine is reported and gives an empty string rather than null.
                if (engine == null) {
                    generator.d.b(dramerex.lq0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    encodedSignals = "";
                } else {
                    // Holding the engine's lock keeps building the map, the engine query and the
                    // optional clear together for calls on the same engine.
                    synchronized (engine) {
                        dramerex.tn0 state = (dramerex.tn0) engine.b;
                        dramerex.ts3 info = state.c;
                        dramerex.qr3 scope = new dramerex.qr3(dramerex.lq0.EVENT_ID_DG_ENGINE_COMPOSE_STATE, info.b, info.a);
                        HashMap hashMap;
                        try {
                            // scope.b and scope.a bracket the map building, and the finally block
                            // still calls a if a contributor or state.a throws.
                            scope.b();
                            dramerex.hl3 contextSet = state.b;
                            contextSet.getClass();
                            hashMap = new HashMap();
                            for (ContextContributor contributor : (Set<ContextContributor>) contextSet.a) {
                                contributor.contribute(hashMap);
                            }
                            state.a(hashMap);
                        } finally {
                            scope.a();
                        }
                        // These keys are added after the contributors and state.a have run, so
                        // they overwrite any values already stored under the same keys.
                        hashMap.put("f", "q");
                        hashMap.put("ctx", context);
                        hashMap.put("aid", null);
                        byte[] deviceGraphResult = engine.a(hashMap);
                        // When the engine's d flag is set, the map, which holds the context, is
                        // emptied right after the query.
                        if (engine.d) {
                            hashMap.clear();
                        }
                        encodedSignals = dramerex.dt1.a(deviceGraphResult);
                    }
                    // A null encoding is reported and replaced with an empty string, so this case
                    // returns a string unless an exception escapes.
                    if (encodedSignals == null) {
                        generator.d.b(dramerex.lq0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
                        encodedSignals = "";
                    }
                }
                return encodedSignals;
            case 1:
                dramerex.mf3 collector = (dramerex.mf3) this.source;
                Context context2 = (Context) this.argument;
                HashMap hashMap2 = new HashMap();
                // The callback gets hashMap2 and the context before collector.a reads the map; the
                // map is cleared before returning.
                collector.h.a(dramerex.lq0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new CollectCallback(collector, hashMap2, context2, 27));
                String collected = collector.a(hashMap2);
                hashMap2.clear();
                return collected;
            case 2:
                dramerex.tj3 adInfoProvider = (dramerex.tj3) this.source;
                // Ordinals 1 to 4 select providers a to d; ordinal 0 or any other value is
                // reported as unexpected and gives null.
                int ordinal = ((dramerex.kb) this.argument).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                result = (ValueHolder) adInfoProvider.d.get();
                            } else {
                                ErrorReporter.reportUnexpectedValue();
                            }
                        } else {
                            result = (ValueHolder) adInfoProvider.c.get();
                        }
                    } else {
                        result = (ValueHolder) adInfoProvider.b.get();
                    }
                } else {
                    result = (ValueHolder) adInfoProvider.a.get();
                }
                return result;
            case 3:
                dramerex.wr0 cache = (dramerex.wr0) this.source;
                Object object = this.argument;
                synchronized (cache) {
                    Files.createParentDirs(cache.a);
                    // Data goes to a sibling ".temp" file first and replaces the target by rename
                    // only after the stream has closed, so a failed write leaves the target
                    // untouched.
                    final File file = new File(cache.a.getParent(), cache.a.getName() + ".temp");
                    try {
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            cache.c.a(object, fos);
                        }
                        // A failed rename is handled like a failed write: the temp file is deleted
                        // and the exception is rethrown.
                        if (!file.renameTo(cache.a)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e2) {
                        file.delete();
                        throw e2;
                    }
                }
                return null;
            default:
                dramerex.zw1 lookup = (dramerex.zw1) this.source;
                dramerex.hh3 methodSpec = (dramerex.hh3) this.argument;
                ClassLoader loader = lookup.l;
                dramerex.pj3 decryptor = lookup.d;
                byte[] key = lookup.k;
                String ciphertext = methodSpec.a;
                String methodName = methodSpec.b;
                Class<?>[] parameterTypes = methodSpec.c;
                try {
                    decryptor.getClass();
                    // Both names are decoded by pj3.a with the lookup's key and turned into
                    // strings using pj3.a's charset, then resolved through the lookup's class
                    // loader.
                    String className = new String(dramerex.pj3.a(ciphertext, key), dramerex.pj3.a);
                    Class<?> clazz = loader.loadClass(className);
                    String className2 = new String(dramerex.pj3.a(methodName, key), dramerex.pj3.a);
                    result = clazz.getMethod(className2, parameterTypes);
                } catch (dramerex.oj3 | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                    ErrorReporter.reportError(e);
                }
                return result;
        }
    }
}
