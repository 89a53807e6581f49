package unnamed;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

/**
 * Supplies the rating prompt's configuration; the application implements it.
 */
public interface RatingConfigProvider {
    RatingConfig getRatingConfig();
}
