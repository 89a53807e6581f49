package calculator

/**
 * An activity with the navigation drawer.
 */
interface DrawerHost
