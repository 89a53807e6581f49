/*
 * Holds one shared constant, DEFAULT, taken from another package.
 */
package unnamed;

public interface AdSdkConstants {
    dramerex.zz0 DEFAULT = dramerex.zz0.a;
}
