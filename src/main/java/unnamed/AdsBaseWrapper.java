/*
 * Final subclass of dramerex.d; its constructor only passes the flags upward.
 */
package unnamed;

public final class AdsBaseWrapper extends dramerex.d {

    public AdsBaseWrapper(int flags) {
        super(flags);
    }
}
