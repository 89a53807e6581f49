/*
 * Holds five maps of lookup rules keyed by StableKeyed and answers three kinds of query: by key
 * and argument list, by key and a value, and by key and a name. The value and name queries try an
 * exact-match map first and fall back to a one-argument function only when that yields nothing.
 * populate pushes Variable expressions and the typed entries into an ExpressionScope and only
 * checks the arity of the two fallback maps. isConstant is returned as given.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ExpressionFunctions extends CallableBridge {
    public final boolean isConstant;
    /**
     * Maps a key to an Expression; populate registers Variables and only null-checks Constants,
     * while lookup resolves either kind against the call arguments.
     */
    public final Map functions;
    /**
     * Maps a key to an inner map from a class key to the Serializer for values of that runtime
     * class.
     */
    public final Map typedMethods;
    /**
     * Per-key fallback, called with the value itself when typedMethods has no entry for the
     * value's class.
     */
    public final Map reflectiveMethods;
    /**
     * Maps a key to an inner map from a name to its Serializer; only lookupNamed reads it.
     */
    public final Map namedValues;
    /**
     * Per-key fallback, called with the name when namedValues has no entry for it.
     */
    public final Map namedMethods;

    public ExpressionFunctions(Map<StableKeyed, ? extends Expression> functions,
            Map<StableKeyed, ? extends Map<StableKeyed, ? extends Serializer>> typedMethods,
            Map<StableKeyed, ? extends Function1> reflectiveMethods,
            Map<StableKeyed, ? extends Map<String, ? extends Serializer>> namedValues,
            Map<StableKeyed, ? extends Function1> namedMethods, boolean isConstant) {
        super(null);
        // Every map must be non-null, because getClass() throws NullPointerException on a null
        // argument.
        functions.getClass();
        typedMethods.getClass();
        reflectiveMethods.getClass();
        namedValues.getClass();
        namedMethods.getClass();
        this.functions = functions;
        this.typedMethods = typedMethods;
        this.reflectiveMethods = reflectiveMethods;
        this.namedValues = namedValues;
        this.namedMethods = namedMethods;
        this.isConstant = isConstant;
    }

    @Override
    public final void populate(ExpressionScope scope) {
        java.util.Iterator it = this.functions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StableKeyed key = (StableKeyed) entry.getKey();
            Expression expression = (Expression) entry.getValue();
            if (expression instanceof Expression.Constant) {
                key.getClass();
                ((Expression.Constant) expression).value().getClass();
            } else if (expression instanceof Expression.Variable) {
                ExpressionScope.define(key, ((Expression.Variable) expression).value());
            } else {
                // An expression that is neither Constant nor Variable stops populate here, so the
                // remaining entries and all later maps are not processed.
                RatingDebugPreferenceListener.failNoWhenBranch();
                return;
            }
        }
        java.util.Iterator it2 = this.typedMethods.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            StableKeyed baseKey = (StableKeyed) entry2.getKey();
            java.util.Iterator it3 = ((Map) entry2.getValue()).entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry entry3 = (Map.Entry)it3.next();
                StableKeyed t = (StableKeyed) entry3.getKey();
                Serializer serializer = (Serializer) entry3.getValue();
                baseKey.getClass();
                t.getClass();
                serializer.getClass();
                scope.defineTyped(baseKey, t, serializer);
            }
        }
        java.util.Iterator it4 = this.reflectiveMethods.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry4 = (Map.Entry) it4.next();
            StableKeyed key = (StableKeyed) entry4.getKey();
            Function1 function1 = (Function1) entry4.getValue();
            key.getClass();
            function1.getClass();
            // Only the arity is enforced here; these functions are not added to the scope and are
            // used only at lookup time.
            Functions.expectArity(1, function1);
        }

        java.util.Iterator it5 = this.namedMethods.entrySet().iterator();
        while (it5.hasNext()) {
            Map.Entry entry5 = (Map.Entry) it5.next();
            StableKeyed key2 = (StableKeyed) entry5.getKey();
            Function1 function12 = (Function1) entry5.getValue();
            key2.getClass();
            function12.getClass();
            Functions.expectArity(1, function12);
        }
    }

    @Override
    public final Serializer lookup(StableKeyed key, List arguments) {
        key.getClass();
        arguments.getClass();
        Expression expression = (Expression) this.functions.get(key);
        Serializer serializer;
        if (expression != null) {
            // The result is null both when the key is unknown and when the expression resolves to
            // null for these arguments.
            serializer = expression.resolve(arguments);
        } else {
            serializer = null;
        }
        if (serializer != null) {
            return serializer;
        }
        return null;
    }

    @Override
    public final boolean isConstant() {
        return this.isConstant;
    }

    @Override
    public final Serializer lookupTyped(StableKeyed key, Object value) {
        key.getClass();
        value.getClass();
        // The key must be a ClassKey, or the cast throws ClassCastException; a value that is not
        // an instance of it gets null without either map being tried.
        if (((ClassKey) key).isInstance(value)) {
            Map map = (Map) this.typedMethods.get(key);
            Serializer serializer;
            if (map != null) {
                // The lookup uses the value's runtime class, so a subclass with no entry of its
                // own misses here and goes on to the reflective fallback.
                serializer = (Serializer) map.get(ClassKeys.of(value.getClass()));
            } else {
                serializer = null;
            }
            if (serializer == null) {
                serializer = null;
            }
            if (serializer != null) {
                return serializer;
            }
            Object fallback = this.reflectiveMethods.get(key);
            Function1 function1;
            // A fallback that is missing or is not a one-argument function is treated as absent,
            // and the method returns null.
            if (Functions.isOfArity(1, fallback)) {
                function1 = (Function1) fallback;
            } else {
                function1 = null;
            }
            if (function1 != null) {
                return (Serializer) function1.invoke(value);
            }
        }
        return null;
    }

    @Override
    public final Serializer lookupNamed(StableKeyed key, String name) {
        key.getClass();
        Map map = (Map) this.namedValues.get(key);
        Serializer serializer;
        if (map != null) {
            serializer = (Serializer) map.get(name);
        } else {
            serializer = null;
        }
        if (serializer == null) {
            serializer = null;
        }
        if (serializer != null) {
            return serializer;
        }
        Object fallback = this.namedMethods.get(key);
        Function1 function1;
        if (Functions.isOfArity(1, fallback)) {
            function1 = (Function1) fallback;
        } else {
            function1 = null;
        }
        if (function1 != null) {
            // For example, when namedValues has no "x" under key, the namedMethods function for
            // key is called with "x" and its result is returned.
            return (Serializer) function1.invoke(name);
        }
        return null;
    }

}
