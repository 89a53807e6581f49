/*
 * Flow collectors of the calculator fragment share one suspend lambda class, and the type fixed at
 * construction picks the branch in create, invoke and invokeSuspend. The fragment supplies the
 * history adapter, the binding, the view model and the separator preferences. Each branch reads
 * the emitted value, updates views or the adapter, and returns Unit without suspending. invoke
 * creates a copy carrying the value and runs its body at once.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.calculator.CalculatorFragment;
import com.zenrolio.calculator.resources.decimal.databinding.KeypadBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * One suspend lambda serving the fragment's flow callbacks, chosen by type: 0 rebuilds the history
 * list, 2 follows the display, 3 the keypad layout and 4 the pro buttons, and any other value sets
 * the decimal separator glyph.
 */
public final class CalculatorSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector; 1 and every value outside 0, 2, 3 and 4 reach the default branches of all
     * three methods.
     */
    public final int type;
    public final CalculatorFragment calculator;
    /**
     * Emitted item, stored by create on the copy that invokeSuspend reads.
     */
    public Object value;

    public CalculatorSuspendAction(CalculatorFragment calculatorfragment, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        calculator = calculatorfragment;
    }

    /**
     * Returns a fresh copy holding the same fragment and the emitted value for invokeSuspend. Any
     * type other than 0, 2, 3 and 4 becomes 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = type;
        CalculatorFragment calculatorfragment = calculator;
        switch (i) {
        case 0:
            CalculatorSuspendAction calculatorsuspendaction = new CalculatorSuspendAction(calculatorfragment, continuation, 0);
            calculatorsuspendaction.value = obj;
            return calculatorsuspendaction;

        case 2:
        case 3:
        case 4:
            CalculatorSuspendAction flowaction = new CalculatorSuspendAction(calculatorfragment, continuation, i);
            flowaction.value = obj;
            return flowaction;

        default:
            CalculatorSuspendAction calculatorsuspendaction1 = new CalculatorSuspendAction(calculatorfragment, continuation, 1);
            calculatorsuspendaction1.value = obj;
            return calculatorsuspendaction1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
        // Casting to List throws ClassCastException for other emissions; the default branch casts
        // to DecimalSeparator, which a null passes.
        case 0:
            ((CalculatorSuspendAction)create((List)obj, (Continuation)continuation)).invokeSuspend(unit);
            return unit;

        case 2:
        case 3:
        case 4:
            ((CalculatorSuspendAction)create(obj, (Continuation)continuation)).invokeSuspend(unit);
            return unit;

        default:
            ((CalculatorSuspendAction)create((DecimalSeparator)obj, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = type;
        Unit unit = Unit.INSTANCE;
        CalculatorFragment calculatorfragment = calculator;
        Object emitted = value;
        switch (i) {
        case 0: {
            List list = (List)emitted;
            CoroutineSingletons coroutinesingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resume before the adapter is touched; every branch does this
            // before acting.
            ResultKt.throwOnFailure(obj);
            ListAdapter listadapter = calculatorfragment.historyAdapter;
            SwitchInvoker switchinvoker = new SwitchInvoker(calculatorfragment, 8);
            // Capacity is the list's own size, since collectionSizeOrDefault uses the default of
            // 10 only for non-collections.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int index = 0;
            for (Object element : list) {
                int nextIndex = index + 1;
                // The index turns negative only after overflowing past Integer.MAX_VALUE entries;
                // throwIndexOverflow then throws, so throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                HistoryEntry item = (HistoryEntry)element;
                // Entries with equal recordedAt form one visual group; list.get(index) is the same
                // entry as item.
                long groupId = ((HistoryEntry)list.get(index)).recordedAt;
                HistoryEntry next = (HistoryEntry)CollectionsKt.getOrNull(list, nextIndex);
                Long nextGroupId;
                if (next != null) {
                    nextGroupId = next.recordedAt;
                } else {
                    nextGroupId = null;
                }
                HistoryEntry previous = (HistoryEntry)CollectionsKt.getOrNull(list, index - 1);
                Long previousGroupId;
                if (previous != null) {
                    previousGroupId = previous.recordedAt;
                } else {
                    previousGroupId = null;
                }
                // Place the item within the run of neighbours that share its group id
                HistoryGroupPosition position = nextGroupId == null || groupId != nextGroupId.longValue() || previousGroupId == null || groupId != previousGroupId.longValue()
                        ? previousGroupId == null || groupId != previousGroupId.longValue()
                        ? nextGroupId == null || groupId != nextGroupId.longValue() ? HistoryGroupPosition.STANDALONE : HistoryGroupPosition.TOP : HistoryGroupPosition.BOTTOM : HistoryGroupPosition.MIDDLE;
                items.add(new HistoryListItem.Entry(item, position));
                index = nextIndex;
            }
            // The commit callback runs the type-8 SwitchInvoker once the adapter has committed the
            // new list.
            listadapter.submitList(items, () -> switchinvoker.invoke());
            return unit;
        }

        case 2: {
            DisplayCalculation calculation = (DisplayCalculation)emitted;
            ResultKt.throwOnFailure(obj);
            // An error on the display is read out with the view model's error text.
            if (calculation.isError()) {
                calculatorfragment.getBinding().displayContainer.getRoot().announceForAccessibility(calculatorfragment.getCalculatorViewModel().displaySizeLimit);
            }
            return unit;
        }

        case 3: {
            // Unboxing a null emission would throw NullPointerException here and in the
            // pro-buttons branch.
            boolean fullKeyboard = ((Boolean)emitted).booleanValue();
            ResultKt.throwOnFailure(obj);
            KeypadBinding keypad = calculatorfragment.getBinding().keypadContainer;
            // The full keyboard shows the memory and advanced math rows at once; otherwise the
            // swipeable row holds them as its pages. A keypad without that row shows every key
            // whatever the setting.
            if (keypad.swipeablePager != null) {
                keypad.swipeablePager.setVisibility(fullKeyboard ? View.GONE : View.VISIBLE);
                if (keypad.memoryRowBinding != null) {
                    keypad.memoryRowBinding.getRoot().setVisibility(fullKeyboard ? View.VISIBLE : View.GONE);
                }
                if (keypad.advMathRowBinding != null) {
                    keypad.advMathRowBinding.getRoot().setVisibility(fullKeyboard ? View.VISIBLE : View.GONE);
                }
            }
            return unit;
        }

        case 4: {
            boolean visible = ((Boolean)emitted).booleanValue();
            ResultKt.throwOnFailure(obj);
            // The emitted flag goes straight to the keypad view, with no layout check.
            calculatorfragment.getBinding().keypadContainer.keypad.setProButtonsVisible(visible);
            return unit;
        }

        default: {
            DecimalSeparator decimalseparator = (DecimalSeparator)emitted;
            CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // A null emission falls back to the separator stored in preferences.
            if (decimalseparator == null)
            {
                decimalseparator = calculatorfragment.decimalSeparatorPreferences.getDecimalSeparator();
            }
            CalculatorFragment.Companion companion = CalculatorFragment.Companion;
            // Ordinal 0 maps to the dot glyph attribute and ordinal 1 to the comma glyph
            // attribute; for example, a separator with ordinal 1 ends up as keyGlyphComma on the
            // point key.
            int glyphAttr = decimalseparator.ordinal();

            switch (glyphAttr) {
            case 0:
                glyphAttr = R.attr.keyGlyphDot;
                break;

            case 1:
                glyphAttr = R.attr.keyGlyphComma;
                break;

            default:
                // Any other ordinal goes to failNoWhenBranch and returns null without setting a
                // glyph.
                RatingDebugPreferenceListener.failNoWhenBranch();
                return null;
            }
            // The point key receives a theme attribute id, not a character.
            calculatorfragment.getBinding().keypadContainer.keyPoint.setGlyphAttr(glyphAttr);
            return unit;
        }
        }
    }
}
