package unnamed;

/**
 * How a text is fitted into its view: a factor on the found size, the lines it may take, and which
 * constraints and paddings the fit ignores.
 */
public final class TextFitConfig {
    public static final TextFitConfig DEFAULT = new TextFitConfig(1.0f, 1, false, false, false, false);
    public final float sizeScale;
    public final int maxLines;
    public final boolean ignoreWidth;
    public final boolean ignoreBackgroundPadding;
    public final boolean ignoreContentPadding;
    public final boolean ignoreSpans;

    public TextFitConfig(float sizeScale, int maxLines, boolean ignoreWidth, boolean ignoreBackgroundPadding, boolean ignoreContentPadding, boolean ignoreSpans) {
        this.sizeScale = sizeScale;
        this.maxLines = maxLines;
        this.ignoreWidth = ignoreWidth;
        this.ignoreBackgroundPadding = ignoreBackgroundPadding;
        this.ignoreContentPadding = ignoreContentPadding;
        this.ignoreSpans = ignoreSpans;
    }
}
