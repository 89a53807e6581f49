/*
 * Exposes one shared DefaultsValues instance, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder3 {

    public static final DefaultsValues defaults = new DefaultsValues();
}
