package unnamed

/** The fragment component's injector of [TabsFragment]. */
interface TabsEntryPoint {
    fun injectTabsFragment(fragment: TabsFragment)
}
