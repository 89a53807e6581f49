package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;

import java.util.Arrays;
import java.util.Locale;

public final class DisplayLongClickListener implements View.OnLongClickListener {

    public final PressTracker pressFlag;
    public final FeedbackHaptics feedback;
    public final DisplayLayoutController displayHolder;
    public final ComparisonScope menuType;

    public DisplayLongClickListener(PressTracker pressFlag, FeedbackHaptics feedback, DisplayLayoutController displayHolder, ComparisonScope menuType) {
        this.pressFlag = pressFlag;
        this.feedback = feedback;
        this.displayHolder = displayHolder;
        this.menuType = menuType;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Press tracking and haptics happen before the gate check, so they fire even when the gate
        // is blocked.
        pressFlag.pressed = true;
        feedback.perform();
        DisplayLayoutController controller = this.displayHolder;
        if (!controller.gate.isBlocked()) {
            controller.feedback.perform();
            DisplayActions actions = controller.actions;
            Context context = actions.context;
            DisplayBinding binding = controller.binding;
            ComparisonScope type = this.menuType;
            // Ordinal 0 uses the main display, 1 the secondary and 2 the auxiliary one.
            int ordinal = type.ordinal();
            boolean shareHidden = false;
            FrameLayout anchor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return false;
                    }
                    anchor = binding.auxiliaryDisplayContainer;
                } else {
                    anchor = binding.secondaryDisplayContainer;
                }
            } else {
                anchor = binding.displayContainer;
            }
            anchor.getClass();
            int ordinal1 = type.ordinal();
            DisplayValueView valueView;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return false;
                    }
                    valueView = controller.auxiliaryDisplayValue;
                } else {
                    valueView = controller.secondaryDisplayValue;
                }
            } else {
                valueView = controller.displayValue;
            }
            int ordinal2 = type.ordinal();
            ExpressionView expressionView;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    expressionView = controller.secondaryExpressionView;
                } else {
                    if (ordinal2 != 2) {
                        RatingDebugPreferenceListener.failNoWhenBranch();
                        return false;
                    }
                    // The auxiliary display reads its expression from the main expression view.
                    expressionView = controller.expressionView;
                }
            } else {
                expressionView = controller.expressionView;
            }
            // Logged whether or not a menu ends up being shown.
            actions.analytics.log(AnalyticsEvents.displayLongClick);
            String text = valueView.getText();
            String expressionText = null;
            String valueText;
            if (text != null) {
                valueText = TextFormatter.clean(text);
            } else {
                valueText = null;
            }
            CharSequence expression = expressionView.getText();
            if (expression != null) {
                String rawExpression = expression.toString();
                // For "12+3 = 15" this keeps "12+3", with the surrounding whitespace trimmed.
                int equalsIndex = BlankChecks.indexOf(rawExpression, "=", 0, false, 6);
                // keep only the part before the equals sign
                if (equalsIndex >= 0) {
                    rawExpression = BlankChecks.trim(rawExpression.substring(0, equalsIndex)).toString();
                }
                if (rawExpression != null) {
                    expressionText = TextFormatter.clean(rawExpression);
                }
            }
            // The menu opens only when the value or the expression has text; otherwise the long
            // click is still consumed.
            if (valueText != null && valueText.length() != 0 || expressionText != null && expressionText.length() != 0) {
                DisplayPopupMenu popupMenu = new DisplayPopupMenu(context, anchor, 5, 0, R.style.DisplayPopupMenuStyle);
                popupMenu.prepare();
                MenuModel menu = popupMenu.getMenu();
                menu.getClass();
                popupMenu.getMenuInflater().inflate(R.menu.display_menu, menu);
                Resources resources = context.getResources();
                resources.getClass();
                MenuUtils.applyResources(menu, resources);
                MenuItem copyItem = menu.findItem(R.id.action_copy);
                boolean copyHidden;
                // Copy and share depend on the value text, while paste depends on the expression
                // text.
                if (valueText != null && valueText.length() != 0) {
                    copyHidden = false;
                } else {
                    copyHidden = true;
                }
                copyItem.setVisible(!copyHidden);
                if (!copyHidden) {
                    String string = context.getString(R.string.menu_copy_format);
                    string.getClass();
                    // Formatting with Locale.US keeps the title independent of the device locale.
                    copyItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{valueText}, 1)));
                    copyItem.setOnMenuItemClickListener(new DisplayMenuClickListener(actions, valueText, 2));
                }
                MenuItem pasteItem = menu.findItem(R.id.action_paste);
                boolean pasteHidden;
                if (expressionText != null && expressionText.length() != 0) {
                    pasteHidden = false;
                } else {
                    pasteHidden = true;
                }
                pasteItem.setVisible(!pasteHidden);
                if (!pasteHidden) {
                    String string = context.getString(R.string.menu_paste_format);
                    string.getClass();
                    pasteItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{expressionText}, 1)));
                    pasteItem.setOnMenuItemClickListener(new DisplayMenuClickListener(actions, expressionText, 0));
                }
                MenuItem shareItem = menu.findItem(R.id.action_share);
                if (valueText == null || valueText.length() == 0) {
                    shareHidden = true;
                }
                shareItem.setVisible(!shareHidden);
                if (!shareHidden) {
                    String string = context.getString(R.string.menu_share_format);
                    string.getClass();
                    shareItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{valueText}, 1)));
                    shareItem.setOnMenuItemClickListener(new DisplayMenuClickListener(actions, valueText, 1));
                }
                popupMenu.show();
            }
        }

        // The long click is consumed even when the gate blocks the menu.
        return true;
    }
}
