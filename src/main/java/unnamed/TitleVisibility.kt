package unnamed

/** How the paywall's app bar shows its title: always, or only once the content is scrolled. */
enum class TitleVisibility {
    ALWAYS_VISIBLE,
    SCROLL_DEPENDENT
}
