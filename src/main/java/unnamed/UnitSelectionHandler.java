package unnamed;

import com.zenrolio.calculator.unit.UnitFragment;
import kotlin.jvm.functions.Function1;

public final class UnitSelectionHandler implements Function1 {
  /**
   * 0 selects a category, 1 the top unit, and any other value the bottom unit.
   */
  public final int kind;

  public final UnitFragment viewModel;

  public UnitSelectionHandler(
          UnitFragment component,
          int delegate
  ) {
    this.kind = delegate;
    this.viewModel = component;
  }

  @Override
  public final Object invoke(Object o) {
    int tag = this.kind;
    Unit unit = Unit.INSTANCE;
    UnitFragment binding = this.viewModel;
    switch (tag) {
      case 0:
        {
          // The argument is an index into UnitCategory.ENTRIES; an index out of range throws.
          int index = ((Integer) o).intValue();
          UnitFragment.Companion companion = UnitFragment.companion;
          // The view model is fetched per call, and the work runs in its scope.
          UnitsViewModel vm = binding.createViewModel();
          UnitCategory category = (UnitCategory) UnitCategory.ENTRIES.get(index);
          category.getClass();
          Analytics.launch(ViewModelExtensions.viewModelScope(vm), null, new ViewModelTask(vm, category, null, 19), 3);
          return unit;
        }
      case 1:
        {
          UnitItemKey itemKey = (UnitItemKey) o;
          UnitFragment.Companion companion = UnitFragment.companion;
          itemKey.getClass();
          UnitsViewModel vm = binding.createViewModel();
          // Top and bottom differ only in the position passed to the task.
          CurrencyArgs position = CurrencyArgs.TOP;
          Analytics.launch(ViewModelExtensions.viewModelScope(vm), null, new ViewModelUnitTask(vm, position, itemKey, null, 6), 3);
          return unit;
        }
      default:
        {
          UnitItemKey itemKey = (UnitItemKey) o;
          UnitFragment.Companion companion = UnitFragment.companion;
          itemKey.getClass();
          UnitsViewModel vm = binding.createViewModel();
          CurrencyArgs position = CurrencyArgs.BOTTOM;
          Analytics.launch(ViewModelExtensions.viewModelScope(vm), null, new ViewModelUnitTask(vm, position, itemKey, null, 6), 3);
          return unit;
        }
    }
  }
}
