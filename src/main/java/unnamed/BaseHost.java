/*
 * BaseComponent subclass whose constructor runs the superclass constructor and then creates a
 * ComponentConfig.Builder.
 */
package unnamed;

public class BaseHost extends BaseComponent {

    public BaseHost() {
        super();
        new ComponentConfig.Builder();
    }
}
