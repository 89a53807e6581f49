/*
 * Starts each item on a new line followed by one indent string per nesting level. indent raises
 * the level and flags the next item as first, so the next nextItemIfNotFirst skips the line break
 * once.
 */
package unnamed;

/**
 * A writer that puts each item on a new line, indented by the current nesting level.
 */
public final class IndentingCodeWriter extends TextComposer {

    public int indentLevel;
    public final PrintFormat indentConfig;

    public IndentingCodeWriter(TextWriter log, PrintFormat config) {
        super(log);
        log.getClass();
        config.getClass();
        indentConfig = config;
    }

    @Override
    public final void nextItem() {
        writingFirst = false;
        printText("\n");
        for (int i = 0; i < indentLevel; i++) {
            printText(indentConfig.settings.indent);
        }
    }

    @Override
    public final void nextItemIfNotFirst() {
        if (writingFirst) {
            writingFirst = false;
        } else {
            nextItem();
        }
    }

    @Override
    public final void space() {
        printChar(' ');
    }

    @Override
    public final void indent() {
        writingFirst = true;
        indentLevel++;
    }

    @Override
    public final void unIndent() {
        // The level has no lower bound; if unIndent is called more often than indent, the level
        // goes negative and nextItem then writes no indent strings.
        indentLevel--;
    }
}
