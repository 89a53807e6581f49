/*
 * Base for one-argument property references: invoke forwards to get, computeReflected returns the
 * reference itself, and getGetter queries the reflected property's getter but then returns null.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class ReflectedProperty extends PropertyReference1Impl implements ReadableProperty {
    public ReflectedProperty() {
    }

    public ReflectedProperty(Object obj) {
        super(obj);
    }

    public ReflectedProperty(Object obj, Class ownerClass, String name, String signature, int flags) {
        super(obj, ownerClass, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // The getClass call only null-checks the factory; no new reflected object is made.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public NumericSource getGetter() {
        ((ReadableProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
