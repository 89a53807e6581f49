/*
 * Exposes one SystemDns instance, created when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder {
    SystemDns DEFAULT = new SystemDns();
}
