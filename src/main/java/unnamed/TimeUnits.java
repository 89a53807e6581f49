/*
 * Converts a double duration between two Kotlin duration units through their java.util.concurrent
 * equivalents.
 */
package unnamed;

import kotlin.time.DurationUnitKt;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;

public class TimeUnits {
    public static final double convert(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit sourceUnitObj = DurationUnitKt.toTimeUnit(sourceUnit);
        TimeUnit targetUnitObj = DurationUnitKt.toTimeUnit(targetUnit);
        // Uses the integer factor between the units. From a coarser unit the factor is positive
        // and multiplies: 2.5 seconds to milliseconds gives 2500. From a finer unit it is 0, so
        // the value is divided: 1500 ms to seconds gives 1.5.
        long scale = targetUnitObj.convert(1L, sourceUnitObj);
        return scale <= 0 ? value / sourceUnitObj.convert(1L, targetUnitObj) : value * scale;
    }
}
