/*
 * Window-insets wrapper that reads stable insets from the wrapped platform WindowInsets on first
 * request and caches them in stableInsets. The copy constructor shares the other wrapper's cached
 * value, and setStableInsets replaces it. Both consume methods return new wrappers built from the
 * platform's consumed insets.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsCompatBase {
    /**
     * Cache for getStableInsets; null means not yet computed.
     */
    public InsetsCompat stableInsets = null;

    public StableInsetsWindowInsets(InsetsCompatFactory owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
    }

    public StableInsetsWindowInsets(InsetsCompatFactory owner, StableInsetsWindowInsets other) {
        super(owner, other);
        // Shares the other wrapper's cached insets, so this copy does not recompute them.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsCompatFactory consumeStableInsets() {
        return InsetsCompatFactory.toWindowInsetsCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompatFactory consumeSystemWindowInsets() {
        return InsetsCompatFactory.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetsCompat getStableInsets() {
        // The cache is filled once from the platform's four stable inset values. After
        // setStableInsets(null), the next call recomputes them.
        if (stableInsets == null) {
            stableInsets = InsetsCompat.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    /**
     * Overrides the cached value that getStableInsets returns.
     */
    @Override
    public void setStableInsets(InsetsCompat insets) {
        this.stableInsets = insets;
    }
}
