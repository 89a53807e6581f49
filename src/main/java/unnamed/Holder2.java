/*
 * Exposes one eagerly created Holder through a static final field.
 */
package unnamed;

public abstract class Holder2 {
    public static final Holder instance = new Holder();
}
