package unnamed;

/**
 * The available plans.
 */
public enum Plan {
    /**
     * Declaration order fixes ordinal(): FREE is 0 and PRO is 1.
     */
    FREE,
    PRO;

    Plan() {
    }
}
