/*
 * Implements Tink's KeyCreator interface and declares no members of its own.
 */
package unnamed;

import com.google.crypto.tink.internal.KeyCreator;

public final class EmptyKeyCreator implements KeyCreator {
}
