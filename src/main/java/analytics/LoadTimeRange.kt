package analytics

/**
 * The bucket a load time is reported in, so that analytics counts loads by range.
 */
object LoadTimeRange {
    @JvmStatic
    fun of(millis: Long): String = when {
        millis < 1000 -> "0-1s"
        millis < 2000 -> "1-2s"
        millis < 3000 -> "2-3s"
        millis < 5000 -> "3-5s"
        millis < 10000 -> "5-10s"
        millis < 20000 -> "10-20s"
        else -> "20s+"
    }
}
