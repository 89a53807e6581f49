/*
 * Implements a two-argument function whose behaviour is chosen by the type code passed in with its
 * target. Type 0 treats the target as an arithmetic operation and combines two RoundedDecimal
 * operands. Type 4 treats the target as a HistoryView and attaches click listeners to a history
 * row. Every other type does nothing and returns Unit.
 */
package unnamed;

import android.view.View;

import com.zenrolio.aicalc.feature.history.ui.HistoryItem;
import com.zenrolio.aicalc.feature.history.ui.widget.HistoryView;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
                RoundedDecimal currentOperand = (RoundedDecimal) first;
                RoundedDecimal previewOperand = (RoundedDecimal) second;
                LogWrapper logWrapper = CalculatorViewModel.logger;
                // These getClass calls act as null checks: a null operand throws
                // NullPointerException here, before any arithmetic runs.
                currentOperand.getClass();
                previewOperand.getClass();
                int ordinal = adjustments.ordinal();
                // Ordinal 0 adds and ordinal 1 subtracts the preview from the current operand, so
                // 7 and 2 give 9 or 5. Any other ordinal reports an unmatched branch and yields
                // null.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return currentOperand.subtract(previewOperand);
                    }

                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return null;
                }

                return currentOperand.add(previewOperand);
            case 4:
                HistoryView historyView = (HistoryView) receiver;
                ItemAdapter.ItemHolder holder2 = (ItemAdapter.ItemHolder) first;
                HistoryItem clickListener = (HistoryItem) second;
                int zeroValue = HistoryView.ZERO_VALUE;
                holder2.getClass();
                clickListener.getClass();
                HistoryClickListener onOpenCreator = new HistoryClickListener(historyView, clickListener, 0);
                // The row's menu button and its root view each get their own listener. Both are
                // built around the same item, using mode 0 and mode 1, and each is wrapped in a
                // ClickDispatcher with a different kind.
                holder2.getBinding().menuButton.setOnClickListener(new ClickDispatcher(onOpenCreator, 10));
                HistoryClickListener onOpenCreator2 = new HistoryClickListener(historyView, clickListener, 1);
                View itemView = holder2.getBinding().getRoot();
                itemView.getClass();
                itemView.setOnClickListener(new ClickDispatcher(onOpenCreator2, 9));
                return unit;
            default:
                return unit;
        }
    }
}
