package unnamed;

import com.zenrolio.calculator.freedecimal.R;

/**
 * The attributes the tool cards read from their layout tags: CARD_ATTRS holds the label text,
 * INPUT_ATTRS the input type and the IME options.
 */
public final class ToolStyleables {
    public static final int[] CARD_ATTRS = R.styleable.ToolCard;
    public static final int[] INPUT_ATTRS = R.styleable.ToolInputCard;

    private ToolStyleables() {
    }
}
