/*
 * Suspend job that plays the intro animation for the star at the stored index on the given
 * StarView; it does not use the scope.
 */
package unnamed

import com.zenrolio.foundation.android.userinteraction.rating.StarView
import kotlinx.coroutines.CoroutineScope

internal class StarRatingUpdate(
    private val starView: StarView,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        starView.animateStarIntro(index)
    }
}
