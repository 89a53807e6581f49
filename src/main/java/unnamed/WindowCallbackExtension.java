/*
 * Interface adding no members beyond the inherited window callback contract.
 */
package unnamed;

public interface WindowCallbackExtension extends WindowCallbackBase {
}
