/*
 * Holds a single shared dramerex.me2 instance, created when this class initializes.
 */
package unnamed;

public abstract class AdsSdkHolder {
    public static final dramerex.me2 adsSdk;

    static {
        adsSdk = new dramerex.me2();
    }
}
