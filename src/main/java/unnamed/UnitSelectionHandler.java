/*
 * Handles selections on the unit conversion screen for a UnitFragment by launching view-model
 * work. The kind fixed at construction decides how the argument is read: kind 0 treats it as an
 * Integer index into the unit categories, kind 1 as the unit for the top field, and any other kind
 * as the unit for the bottom field. Each call starts a coroutine in the view model's scope and
 * returns Unit without waiting for that coroutine.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.zenrolio.calculator.unit.UnitFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UnitSelectionHandler implements Function1<Object, Unit> {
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
  public final Unit invoke(Object o) {
    int tag = this.kind;
    Unit unit = Unit.INSTANCE;
    UnitFragment binding = this.viewModel;
    switch (tag) {
      case 0:
        {
          // The index must lie within UnitCategory.getEntries(); an out-of-range value throws
          // IndexOutOfBoundsException, and a non-Integer argument throws ClassCastException.
          int index = ((Integer) o).intValue();
          UnitFragment.Companion companion = UnitFragment.Companion;
          UnitsViewModel vm = binding.getViewModel();
          UnitCategory category = (UnitCategory) UnitCategory.getEntries().get(index);
          category.getClass();
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(vm, category, null, 19));
          return unit;
        }
      case 1:
        {
          UnitOfMeasure itemKey = (UnitOfMeasure) o;
          UnitFragment.Companion companion = UnitFragment.Companion;
          itemKey.getClass();
          UnitsViewModel vm = binding.getViewModel();
          CurrencyArgs position = CurrencyArgs.TOP;
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelUnitTask(vm, position, itemKey, null, 6));
          return unit;
        }
      // Every kind other than 0 and 1, including negative ones, lands here.
      default:
        {
          UnitOfMeasure itemKey = (UnitOfMeasure) o;
          UnitFragment.Companion companion = UnitFragment.Companion;
          itemKey.getClass();
          UnitsViewModel vm = binding.getViewModel();
          CurrencyArgs position = CurrencyArgs.BOTTOM;
          BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelUnitTask(vm, position, itemKey, null, 6));
          return unit;
        }
    }
  }
}
