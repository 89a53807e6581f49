package unnamed

import segments.SegmentStore
import segments.UserSegment

/** The answer of the segmentation survey. */
typealias UserType = UserSegment

/** Where the segmentation survey's answer is kept. */
typealias UserTypeProvider = SegmentStore
