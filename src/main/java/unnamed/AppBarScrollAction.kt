package unnamed

/** Hands the content's scroll offset to the app bar (kind 0). */
class AppBarScrollAction(private val controller: AppBarController, private val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        when (kind) {
            else -> controller.onContentScrolled(offset)
        }
    }
}
