/*
 * Holds the unit selector screen's state as four non-null values: the chosen category, the top and
 * bottom unit states, and the decimal symbol. Equality, hashing and printing are all derived from
 * those four values.
 */
package unnamed;

import keys.DecimalSymbol;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the unit selector screen state.
 *
 * @property selectedCategory Currently selected category.
 * @property topUnitState Top unit state.
 * @property bottomUnitState Bottom unit state.
 * @property decimalSymbol Decimal symbol in use.
 */
public final class SelectorUiState {
  public final UnitCategory selectedCategory;

  public final UnitState topUnitState;

  public final UnitState bottomUnitState;

  public final DecimalSymbol decimalSymbol;

  /**
   * Each getClass() call throws NullPointerException on a null argument, so no field can end up
   * null.
   */
  public SelectorUiState(UnitCategory selectedCategory, UnitState topUnitState, UnitState bottomUnitState, DecimalSymbol decimalSymbol) {
    selectedCategory.getClass();
    topUnitState.getClass();
    bottomUnitState.getClass();
    decimalSymbol.getClass();
    this.selectedCategory = selectedCategory;
    this.topUnitState = topUnitState;
    this.bottomUnitState = bottomUnitState;
    this.decimalSymbol = decimalSymbol;
  }

  /**
   * Category and decimal symbol are compared by reference; the two unit states are compared with
   * equals through Intrinsics.areEqual.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SelectorUiState)) {
      return false;
    } else if (this.selectedCategory != ((SelectorUiState) other).selectedCategory
        || !Intrinsics.areEqual(this.topUnitState, ((SelectorUiState) other).topUnitState)
        || !Intrinsics.areEqual(this.bottomUnitState, ((SelectorUiState) other).bottomUnitState)) {
      return false;
    } else {
      return this.decimalSymbol == ((SelectorUiState) other).decimalSymbol;
    }
  }

  @Override
  public final int hashCode() {
    // Combines the four hashes as ((c*31 + t)*31 + b)*31 + d; for hashes 1, 2, 3 and 4 the steps
    // give 33, 1026 and then 31810.
    int categoryHash = this.selectedCategory.hashCode() * 31;
    int topHash = this.topUnitState.hashCode() + categoryHash;
    int bottomHash = this.bottomUnitState.hashCode();
    return (bottomHash + topHash * 31) * 31 + this.decimalSymbol.hashCode();
  }

  @Override
  public final String toString() {
    // The printed name is UiState, not the class name.
    return "UiState(selectedCategory=" + this.selectedCategory + ", topUnitState=" + this.topUnitState
        + ", bottomUnitState=" + this.bottomUnitState + ", decimalSymbol=" + this.decimalSymbol
        + ')';
  }
}
