package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Moves a refresh layout's spinner below the status bar: its start and end offsets are the given
 * ones plus the top inset of the system bars.
 */
public final class SwipeOffsetListener implements OnApplyWindowInsetsListener {
    public final SwipeRefreshLayout refreshLayout;
    public final int startOffset;
    public final int endOffset;

    public SwipeOffsetListener(SwipeRefreshLayout refreshLayout, int startOffset, int endOffset) {
        this.refreshLayout = refreshLayout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        this.refreshLayout.setProgressViewOffset(false, this.startOffset + top, this.endOffset + top);
        return insets;
    }
}
