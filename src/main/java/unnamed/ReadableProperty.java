/*
 * Kotlin property type readable for a receiver, exposing its getter.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface ReadableProperty extends KProperty, ValueFunction {
    Object get(Object receiver);

    PropertyGetter getGetter();
}
