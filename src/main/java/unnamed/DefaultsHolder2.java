/*
 * Interface exposing one shared, implicitly static final Defaults instance.
 */
package unnamed;

public interface DefaultsHolder2 {

    Defaults defaults = new Defaults();
}
