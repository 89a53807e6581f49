package unnamed;

import java.util.LinkedHashMap;

/**
 * Turns the stored creation dates of history rows back into timestamps; the date formats it needs
 * are kept by pattern.
 */
public final class DateTimeConverter {
    public static final LinkedHashMap FORMAT_CACHE = new LinkedHashMap();
    public final LogWrapper logger = LogFactory.getLogger("DateTimeConverter");
}
