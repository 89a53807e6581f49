package unnamed

import com.zenrolio.calculator.freedecimal.R
import segments.UserSegment

/**
 * The segmentation survey's answers to "have you used the app before?", each with its tile and the
 * segment it records.
 */
enum class Tile(val viewId: Int, val result: UserSegment) {
    YES(R.id.tile_yes, UserSegment.USER_RETURNING),
    NO(R.id.tile_no, UserSegment.USER_NEW),
    DONT_KNOW(R.id.tile_dont_know, UserSegment.USER_UNKNOWN)
}
