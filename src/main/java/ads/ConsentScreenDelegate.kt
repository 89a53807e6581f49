package ads

/**
 * An activity's ads delegate that can show the ads consent screen.
 */
interface ConsentScreenDelegate
