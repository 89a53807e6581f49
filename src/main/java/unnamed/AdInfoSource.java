/*
 * A one-method contract for anything that can hand back a dramerex.kj1 value on request.
 */
package unnamed;

public interface AdInfoSource {
    dramerex.kj1 getAdInfo();
}
