/*
 * Fragment base that passes either constructor, with or without a content layout ID, to Fragment.
 */
package unnamed

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class ContentLayoutFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
