/*
 * Handles a long press on one of the calculator's displays by offering a popup with copy, paste
 * and share entries. The menuType given at construction decides which container anchors the popup
 * and which value and expression views supply its text. The press is recorded and haptic feedback
 * fires first. The menu is built only while the controller's gate reports collapsed, and only
 * entries with non-empty text are shown, each wired to a ClipboardMenuListener.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;

import java.util.Arrays;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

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
        // The press is marked on the shared tracker before anything else, so the flag is set even
        // when no menu ends up shown.
        pressFlag.pressed = true;
        feedback.perform();
        DisplayLayoutController controller = this.displayHolder;
        // Outside the collapsed state nothing happens beyond the flag and the feedback, yet the
        // long press is still consumed.
        if (controller.gate.isCollapsed()) {
            DisplayContext actions = controller.actions;
            Context context = actions.context;
            DisplayBinding binding = controller.binding;
            ComparisonScope type = this.menuType;
            int ordinal = type.ordinal();
            boolean shareHidden = false;
            FrameLayout anchor;
            // Ordinal 0 anchors the popup on the current display, 1 on the previous display and 2
            // on the combined container. Any other value throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    anchor = binding.combinedDisplayContainer;
                } else {
                    anchor = binding.previousDisplayContainer;
                }
            } else {
                anchor = binding.currentDisplayContainer;
            }
            anchor.getClass();
            int ordinal1 = type.ordinal();
            TextSource valueView;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    valueView = controller.auxiliaryDisplayValue;
                } else {
                    valueView = controller.secondaryDisplayValue;
                }
            } else {
                valueView = controller.displayValue;
            }
            // Ordinals 0 and 2 both read the main expressionView, while ordinal 1 reads the
            // secondary one.
            int ordinal2 = type.ordinal();
            TextSource expressionView;
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    expressionView = controller.secondaryExpressionView;
                } else {
                    if (ordinal2 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    expressionView = controller.expressionView;
                }
            } else {
                expressionView = controller.expressionView;
            }
            actions.analytics.logEvent(Events.copyPasteMenuShow);
            CharSequence text = valueView.getText();
            String expressionText = null;
            String valueText;
            if (text != null) {
                // Because the value is trimmed, a value made only of whitespace counts as empty
                // and hides both copy and share.
                valueText = StringsKt.trim(text).toString();
            } else {
                valueText = null;
            }
            CharSequence expression = expressionView.getText();
            if (expression != null) {
                String rawExpression = expression.toString();
                // The expression is cut at the first equals sign and then trimmed, so "12 + 3 =
                // 15" becomes "12 + 3". Without an equals sign the whole text is only trimmed.
                int equalsIndex = rawExpression.indexOf("=");
                // keep only the part before the equals sign
                if (equalsIndex >= 0) {
                    rawExpression = StringsKt.trim(rawExpression.substring(0, equalsIndex)).toString();
                }
                if (rawExpression != null) {
                    expressionText = StringsKt.trim(rawExpression).toString();
                }
            }
            // When both the value and the expression are empty, no popup is created, so a long
            // press on an empty display only gives feedback.
            if (valueText != null && valueText.length() != 0 || expressionText != null && expressionText.length() != 0) {
                PopupMenu popupMenu = new PopupMenu(context, anchor, 5, 0, R.style.DisplayPopupMenuStyle);
                android.view.Menu menu = popupMenu.getMenu();
                menu.getClass();
                popupMenu.getMenuInflater().inflate(R.menu.display_menu, menu);
                MenuItem copyItem = menu.findItem(R.id.action_copy);
                boolean copyHidden;
                if (valueText != null && valueText.length() != 0) {
                    copyHidden = false;
                } else {
                    copyHidden = true;
                }
                // Copy appears only for a non-empty value. Its title is menu_copy_format filled
                // with the value in Locale.US, and ClipboardMenuListener mode 2 receives the
                // value.
                copyItem.setVisible(!copyHidden);
                if (!copyHidden) {
                    String string = context.getString(R.string.menu_copy_format);
                    string.getClass();
                    copyItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{valueText}, 1)));
                    copyItem.setOnMenuItemClickListener(new ClipboardMenuListener(actions, valueText, 2));
                }
                MenuItem pasteItem = menu.findItem(R.id.action_paste);
                boolean pasteHidden;
                if (expressionText != null && expressionText.length() != 0) {
                    pasteHidden = false;
                } else {
                    pasteHidden = true;
                }
                // Paste depends on the expression, not the value: it shows when the trimmed text
                // before '=' is non-empty, and that text is passed to listener mode 0.
                pasteItem.setVisible(!pasteHidden);
                if (!pasteHidden) {
                    String string = context.getString(R.string.menu_paste_format);
                    string.getClass();
                    pasteItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{expressionText}, 1)));
                    pasteItem.setOnMenuItemClickListener(new ClipboardMenuListener(actions, expressionText, 0));
                }
                MenuItem shareItem = menu.findItem(R.id.action_share);
                if (valueText == null || valueText.length() == 0) {
                    shareHidden = true;
                }
                // Share follows the same rule as copy and reuses the value with listener mode 1.
                // Because shareHidden starts false, only an empty value hides it.
                shareItem.setVisible(!shareHidden);
                if (!shareHidden) {
                    String string = context.getString(R.string.menu_share_format);
                    string.getClass();
                    shareItem.setTitle(String.format(Locale.US, string, Arrays.copyOf(new Object[]{valueText}, 1)));
                    shareItem.setOnMenuItemClickListener(new ClipboardMenuListener(actions, valueText, 1));
                }
                popupMenu.show();
            }
        }

        // Returning true consumes the long press on every path, including the non-collapsed and
        // empty cases, so no ordinary click follows.
        return true;
    }
}
