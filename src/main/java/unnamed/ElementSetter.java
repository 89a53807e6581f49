/*
 * Callback that stores a value of type T at an index.
 */
package unnamed;

public interface ElementSetter<T> {
    void set(int i, T t);
}
