/*
 * Maps each symbol source variant to its light and dark CalendarDateTime values. The three
 * singletons DefaultSymbolSource, AlternateSymbolSource and ExtraSymbolSource read theirs from
 * SymbolSourceDefaults. A FixedPromoWindow returns its own values, and any other implementation
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public interface SymbolSource {
    /**
     * Interface fields are implicitly static and final, so this list of the three singletons, in
     * this order, is built once; FixedPromoWindow instances are not in it.
     */
    List sources = CollectionsKt.listOf(new SymbolSource[]{DefaultSymbolSource.INSTANCE, AlternateSymbolSource.INSTANCE, ExtraSymbolSource.INSTANCE});

    default CalendarDateTime getLightTheme() {
        if (this instanceof DefaultSymbolSource) {
            return SymbolSourceDefaults.forDefault().getLight();
        }
        if (this instanceof AlternateSymbolSource) {
            return SymbolSourceDefaults.forAlternate().getLight();
        }
        if (this instanceof ExtraSymbolSource) {
            return SymbolSourceDefaults.forExtra().getLight();
        }
        if (this instanceof FixedPromoWindow) {
            return ((FixedPromoWindow) this).getLight();
        }

        throw new NoWhenBranchMatchedException();
    }

    default CalendarDateTime getDarkTheme() {
        if (this instanceof DefaultSymbolSource) {
            return SymbolSourceDefaults.forDefault().getDark();
        }
        if (this instanceof AlternateSymbolSource) {
            return SymbolSourceDefaults.forAlternate().getDark();
        }
        if (this instanceof ExtraSymbolSource) {
            return SymbolSourceDefaults.forExtra().getDark();
        }
        if (this instanceof FixedPromoWindow) {
            return ((FixedPromoWindow) this).getDark();
        }
        throw new NoWhenBranchMatchedException();
    }
}
