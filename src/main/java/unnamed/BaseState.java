/*
 * Abstract state base whose only constructor passes null to StateBase.
 */
package unnamed;

public abstract class BaseState extends StateBase implements StateContract {
    public static final int DEFAULT_VALUE = 0;

    protected BaseState() {
        super(null);
    }
}
