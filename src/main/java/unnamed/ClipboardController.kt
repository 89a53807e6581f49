package unnamed

/** The system clipboard, as the calculator screens use it. */
interface ClipboardController {
    /** False when the clipboard refused the text. */
    fun copyToClipboard(text: CharSequence): Boolean

    fun pasteFromClipboard(): CharSequence?
}
