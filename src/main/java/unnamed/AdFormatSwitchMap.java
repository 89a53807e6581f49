/*
 * Fills a table indexed by a value's position so that positions 3, 4, 2, 5 and 6 map to case
 * numbers 1 through 5 for a switch elsewhere.
 */
package unnamed;

import dramerex.vz0$d;

public abstract class AdFormatSwitchMap
{
	/**
	 * Sized to the full value count, so positions not set below keep the default 0.
	 */
	public static final int[] $SwitchMap$dramerex$vz0$d = new int[vz0$d.values().length];

	static {
		// Enum constants missing at runtime are skipped
		try {
			$SwitchMap$dramerex$vz0$d[3] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dramerex$vz0$d[4] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dramerex$vz0$d[2] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dramerex$vz0$d[5] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$dramerex$vz0$d[6] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
