package unnamed;

import android.content.Context;

/**
 * What the display's long-press menu works with: the screen, the key handler that pasted text is
 * typed into, the clipboard, and the separators the copied text is converted with.
 */
public final class DisplayContext {
    public final Context context;
    public final ClipboardCopier clipboard;
    public final UsageLogger analytics;
    public final CalculatorKeyHandler inputSource;
    public final SoundFeedback clickFeedback;
    public final AdConfigStore decimalFormat;
    public final ThousandsSeparatorProvider groupingFormat;

    public DisplayContext(Context context, ClipboardCopier clipboard, UsageLogger analytics, CalculatorKeyHandler inputSource, SoundFeedback clickFeedback, AdConfigStore decimalFormat, ThousandsSeparatorProvider groupingFormat) {
        this.context = context;
        this.clipboard = clipboard;
        this.analytics = analytics;
        this.inputSource = inputSource;
        this.clickFeedback = clickFeedback;
        this.decimalFormat = decimalFormat;
        this.groupingFormat = groupingFormat;
    }
}
