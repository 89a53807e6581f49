/*
 * Holds one boolean in an AtomicBoolean, set from the constructor argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {

	public final AtomicBoolean flag;

	public AtomicFlag(boolean defaultValue) {
		flag = new AtomicBoolean(defaultValue);
	}
}
