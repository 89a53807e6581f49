/*
 * Holds one shared Config instance built with its no-argument constructor.
 */
package unnamed;

public abstract class DefaultConfig2 {

    public static final Config EMPTY_CONFIG = new Config();
}
