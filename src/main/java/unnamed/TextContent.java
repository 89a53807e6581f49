/*
 * Contract for line-based text content: length, line count and line start and end offsets, formats
 * by index, a TrackGroup layout and text size; the attach, detach and animation hooks default to
 * no-ops.
 */
package unnamed;

public interface TextContent {
    default void setAnimated(boolean z) {
    }

    void clear();

    androidx.media3.common.b getDefaultFormat();

    androidx.media3.common.b getFormat(int i);

    TrackGroup getLayout();

    int getLineCount();

    int getLineEnd(int i);

    int getLineStart(int i);

    void invalidate();

    default void onAttach() {
    }

    default void onDetach() {
    }

    void setTextSize(float f);

    int length();
}
