package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView;
import com.zenrolio.calculator.currency.databinding.ItemCurrencyBinding;
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesAdapter;
import com.zenrolio.calculator.currency.list.ui.widget.recyclerview.CurrenciesList;
import com.inmobi.media.Ub;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.Unit;

/**
 * Runs one of several unrelated callbacks chosen by type; target and both arguments are cast to
 * that type's expected classes, so a mismatch throws ClassCastException.
 */
public final class ActionInvoker implements Function2 {
    public final int type;
    public final Object target;

    public ActionInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.type;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                ArithmeticOperation adjustments = (ArithmeticOperation) receiver;
                DecimalValue3 currentOperand = (DecimalValue3) first;
                DecimalValue3 previewOperand = (DecimalValue3) second;
                LogWrapper logWrapper = CalculatorViewModel.logger;
                // These getClass calls only reject null arguments with a NullPointerException.
                currentOperand.getClass();
                previewOperand.getClass();
                // Ordinal 0 adds and ordinal 1 subtracts the preview operand; any other ordinal
                // fails.
                int ordinal = adjustments.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return currentOperand.subtract(previewOperand);
                    }

                    throw new NoWhenBranchMatchedException();
                }

                return currentOperand.add(previewOperand);
            case 1:
                CurrenciesList currenciesList = (CurrenciesList) receiver;
                CurrenciesAdapter.CurrencyViewHolder holder = (CurrenciesAdapter.CurrencyViewHolder) first;
                CurrencyListener listener = (CurrencyListener) second;
                int defaultViewType = CurrenciesList.DEFAULT_VIEW_TYPE;
                holder.getClass();
                listener.getClass();
                // The click action captures the list and this listener, so each bind replaces the
                // root view's previous click handler.
                MultiActionFunction clickAction = new MultiActionFunction(3, currenciesList, listener);
                ItemCurrencyBinding binding = (ItemCurrencyBinding) (holder.binding.getValue(holder, CurrenciesAdapter.CurrencyViewHolder.DELEGATED_PROPERTIES[0]));
                View view = binding.root;
                view.getClass();
                ViewUtils.setClickListener(view, new ClickDispatcher(clickAction, 4));
                return unit;
            case 2:
                ItemAdapter adapter = (ItemAdapter) receiver;
                int itemIndex = (Integer) first;
                // Only a second argument of exactly 1 refreshes anything; itemIndex 3 refreshes
                // the single item at position 2.
                if (((Integer) second).intValue() == 1) {
                    adapter.notifyItemRangeChanged(itemIndex - 1, 1);
                }
                return unit;
            case 3:
                HistoryFragment fragment = (HistoryFragment) receiver;
                String requestKey = (String) first;
                Bundle bundle = (Bundle) second;
                KProperty[] callbackMarkerArr = HistoryFragment.delegatedProperties;
                requestKey.getClass();
                bundle.getClass();
                // A missing "extra.confirmed" reads as false, so it counts as a cancel.
                if (bundle.getBoolean("extra.confirmed")) {
                    HistoryViewModel createViewModel = fragment.createViewModel();
                    ((EventDispatcher) createViewModel.analytics).post(AnalyticsEvents.clearHistoryDialogClear);
                    // Clearing runs in the view model's scope after the clear event is posted.
                    BuildersKt.launch(AppUtils.getViewModelScope(createViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(createViewModel, null, 5));
                } else {
                    ((EventDispatcher) fragment.createViewModel().analytics).post(AnalyticsEvents.clearHistoryDialogCancel);
                }
                return unit;
            case 4:
                HistoryView historyView = (HistoryView) receiver;
                ItemAdapter.ItemHolder holder2 = (ItemAdapter.ItemHolder) first;
                HistoryHandler clickListener = (HistoryHandler) second;
                int zeroValue = HistoryView.ZERO_VALUE;
                holder2.getClass();
                clickListener.getClass();
                // The button and the whole row get separate handlers, mode 0 and mode 1, over the
                // same listener.
                HistoryClickListener onOpenCreator = new HistoryClickListener(historyView, clickListener, 0);
                ViewUtils.setClickListener(holder2.getBinding().button, new ClickDispatcher(onOpenCreator, 10));
                HistoryClickListener onOpenCreator2 = new HistoryClickListener(historyView, clickListener, 1);
                View itemView = holder2.getBinding().root;
                itemView.getClass();
                ViewUtils.setClickListener(itemView, new ClickDispatcher(onOpenCreator2, 9));
                return unit;
            case 5:
                char[] chars = (char[]) this.target;
                CharSequence sequence = (CharSequence) first;
                int fromIndex = ((Integer) second).intValue();
                sequence.getClass();
                // A match is always one char long, so the pair's length is fixed at 1.
                int foundIndex = BlankChecks.indexOfAny(sequence, chars, fromIndex, false);
                if (foundIndex >= 0) {
                    return new Pair(foundIndex, 1);
                }
                return null;

            case 6:
                List delimiters = (List) this.target;
                CharSequence text = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                text.getClass();
                // A single delimiter takes the indexOf path; more than one, or none, takes the
                // scan below.
                if (delimiters.size() == 1) {
                    Iterable elements = delimiters;
                    Object single;
                    if (elements instanceof List) {
                        List list = (List) elements;
                        int size = list.size();
                        if (size == 0) {
                            RatingDebugPreferenceListener.failNoSuchElement("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            Intrinsics.throwIllegalArgument("List has more than one element.");
                            return null;
                        }
                        single = list.get(0);
                    } else {
                        Iterator iterator = elements.iterator();
                        if (!iterator.hasNext()) {
                            RatingDebugPreferenceListener.failNoSuchElement("Collection is empty.");
                            return null;
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            Intrinsics.throwIllegalArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    String delimiter = (String) single;
                    int delimiterIndex = BlankChecks.indexOf(text, delimiter, startIndex, false, 4);
                    if (delimiterIndex >= 0) {
                        return new Pair(Integer.valueOf(delimiterIndex), delimiter.length());
                    }
                    return null;
                } else {
                    // Negative start is clamped to 0, and the range runs up to and including
                    // text.length(); a start past the end gives an empty range and null.
                    IntProgression intProgression = new IntRange(startIndex < 0 ? 0 : startIndex, text.length());
                    if (text instanceof String) {
                        int first1 = intProgression.first;
                        int last = intProgression.last;
                        int step = intProgression.step;
                        if ((step > 0 && first1 <= last) || (step < 0 && last <= first1)) {
                            int position = first1;
                            while (true) {
                                // Delimiters are tried in list order at each position and the
                                // first match wins, so with ["a", "ab"] over "ab" the result is
                                // (0, 1).
                                Iterator iterator = delimiters.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        result = null;
                                        break;
                                    }
                                    result = iterator.next();
                                    String candidate = (String) result;
                                    if (candidate.regionMatches(0, (String) text, position, candidate.length())) {
                                        break;
                                    }
                                }
                                String match = (String) result;
                                if (match != null) {
                                    return new Pair(Integer.valueOf(position), match.length());
                                }
                                if (position != last) {
                                    position += step;
                                } else {
                                    return null;
                                }
                            }
                        }
                    } else {
                        int first1 = intProgression.first;
                        int last = intProgression.last;
                        int step = intProgression.step;
                        if ((step > 0 && first1 <= last) || (step < 0 && last <= first1)) {
                            int position = first1;
                            while (true) {
                                Iterator iterator = delimiters.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        result = null;
                                        break;
                                    }
                                    result = iterator.next();
                                    String candidate = (String) result;
                                    // Text that is not a String cannot use String.regionMatches,
                                    // so this branch matches through BlankChecks.regionMatches.
                                    if (BlankChecks.regionMatches(candidate, 0, text, position, candidate.length(), false)) {
                                        break;
                                    }
                                }
                                String match = (String) result;
                                if (match != null) {
                                    return new Pair(Integer.valueOf(position), match.length());
                                }
                                if (position != last) {
                                    position += step;
                                } else {
                                    return null;
                                }
                            }
                        }
                    }
                    return null;
                }
            case 7:
                Ub owner = (Ub) this.target;
                String key = (String) first;
                Map value = (Map) second;
                return Ub.a(owner, key, value);

            default:
                // Every type other than 0 to 7 ends up here.
                com.inmobi.media.w6 owner2 = (com.inmobi.media.w6) this.target;
                String key2 = (String) first;
                Map value2 = (Map) second;
                return com.inmobi.media.w6.a(owner2, key2, value2);
        }
    }
}
