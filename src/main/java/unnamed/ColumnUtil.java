package unnamed;

import android.graphics.Point;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

/**
 * View helpers for the tooltips: what a tooltip shows, and where a view sits on the screen.
 */
public final class ColumnUtil {

    private ColumnUtil() {
    }

    /**
     * The last tooltip of a sequence offers "Got it", every other one "Next".
     */
    public static TooltipConfig create(TooltipId id, boolean isHelpMode, boolean isFinal) {
        int title;
        int subtitle;
        switch (id) {
            case SWIPE_FUNCTION_BUTTONS:
                title = R.string.tooltip_swipe_function_buttons_title;
                subtitle = R.string.tooltip_swipe_function_buttons_subtitle;
                break;
            case OPEN_HISTORY:
                title = R.string.tooltip_open_history_title;
                subtitle = R.string.tooltip_open_history_subtitle;
                break;
            case LONG_CLICK_DISPLAY:
                title = R.string.tooltip_long_click_display_title;
                subtitle = R.string.tooltip_long_click_display_subtitle;
                break;
            default:
                title = R.string.tooltip_add_comment_title;
                subtitle = R.string.tooltip_add_comment_subtitle;
                break;
        }
        OnboardingStep button = isFinal ? OnboardingStep.DONE : OnboardingStep.NEXT;
        int buttonText = isFinal ? R.string.tooltip_done : R.string.tooltip_next;
        return new TooltipConfig(id, isHelpMode, isFinal, title, subtitle, R.drawable.ic_tooltip, button, buttonText, null);
    }

    /**
     * The view's top-left corner in screen coordinates.
     */
    public static Point getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    /**
     * The same corner as getLocation.
     */
    public static Point getScreenPosition(View view) {
        return getLocation(view);
    }
}
