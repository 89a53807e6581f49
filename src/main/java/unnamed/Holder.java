/*
 * Exposes one HeldValue instance, created when the class initializes, as a shared static constant.
 */
package unnamed;

public class Holder {

    public static final HeldValue VALUE = new HeldValue();
}
