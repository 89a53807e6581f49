package unnamed;

/**
 * A property whose value can be read from a given receiver object.
 */
public interface ReadableProperty extends Property, ValueFunction {
    Object get(Object receiver);

    PropertyGetter getGetter();
}
