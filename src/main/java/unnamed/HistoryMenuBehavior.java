package unnamed;

import android.content.Context;

/**
 * What a history row's menu works with: the screen, the clipboard, the calculator the row is
 * brought back into, and the key feedback.
 */
public final class HistoryMenuBehavior {
    public final Context context;
    public final ClipboardCopier clipboard;
    public final UsageLogger usageLogger;
    public final CalculatorViewModel calculatorViewModel;
    public final SoundFeedback soundFeedback;

    public HistoryMenuBehavior(Context context, ClipboardCopier clipboard, UsageLogger usageLogger, CalculatorViewModel calculatorViewModel, SoundFeedback soundFeedback) {
        this.context = context;
        this.clipboard = clipboard;
        this.usageLogger = usageLogger;
        this.calculatorViewModel = calculatorViewModel;
        this.soundFeedback = soundFeedback;
    }
}
