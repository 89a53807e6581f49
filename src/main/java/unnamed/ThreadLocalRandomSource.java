/*
 * Random source that draws from the calling thread's ThreadLocalRandom, so each thread uses its
 * own generator instead of a shared one.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandomBase
{
	@Override
	public final double nextDouble2() {
		return ThreadLocalRandom.current().nextDouble(1.0);
	}

	@Override
	public final int nextInt2(final int n) {
		// n must be positive; nextInt(0, 0) throws IllegalArgumentException.
		return ThreadLocalRandom.current().nextInt(0, n);
	}

	@Override
	public final long nextLong2() {
		// Results fall in the range [0, 10^16).
		return ThreadLocalRandom.current().nextLong(0L, 10000000000000000L);
	}

	@Override
	public final Random getRandom() {
		final ThreadLocalRandom current = ThreadLocalRandom.current();
		current.getClass();
		return (Random)current;
	}
}
