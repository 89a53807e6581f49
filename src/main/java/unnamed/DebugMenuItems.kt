package unnamed

/**
 * A debug menu entry in this category that runs onClick when tapped.
 */
fun MenuCategory.addAction(title: String, onClick: () -> Unit): TextItem =
    DebugSettings.addAction(this, title, null) { _, _ -> onClick() }

/**
 * A debug menu entry in this category that shows text under its title and runs onClick when
 * tapped.
 */
fun MenuCategory.addItem(title: String, text: String, onClick: () -> Unit): TextItem =
    DebugSettings.addAction(this, title, text) { _, _ -> onClick() }

fun MenuCategory.removeItem(item: Item) {
    DebugSettings.removeItem(this, item)
}
