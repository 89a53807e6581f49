package unnamed

/**
 * The calculator's tooltips in the order one leads to the next. Each key names the flag
 * "tooltip_shown_<key>" that records it as seen.
 */
enum class TooltipId(val key: String) {
    SWIPE_FUNCTION_BUTTONS("swipe_function_buttons"),
    OPEN_HISTORY("open_history"),
    LONG_CLICK_DISPLAY("long_click_display"),
    ADD_COMMENT("add_comment")
}
