/*
 * Builds the four pages of the keypad pager and wires their keys. Each page is inflated from its
 * layout id, which also serves as its view type. Key clicks go through one ClickHolder per page,
 * which plays the touch feedback and passes the key's operation to onKey. The owner sets
 * tallWeight and shortWeight; until tallWeight is nonzero, binding leaves the keys with their own
 * weights.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.view.KeyView;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The swipeable keypad row: the memory keys on odd pages and the advanced math keys on even ones.
 * Pages 0 and 3 repeat pages 2 and 1, so the pager can wrap around in both directions.
 */
public final class KeypadPagerAdapter extends RecyclerView.Adapter<KeypadPagerAdapter.PageHolder> {
    public final SoundFeedback touchFeedback;
    public final Function1 onKey;
    /**
     * These are the weights pushed to each bound page. A tallWeight of 0 means none have been set
     * yet.
     */
    public float tallWeight;
    public float shortWeight;

    public KeypadPagerAdapter(SoundFeedback touchFeedback, Function1 onKey) {
        this.touchFeedback = touchFeedback;
        this.onKey = onKey;
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate it directly:
        // positions 1 and 3 get the memory row, and positions 0 and 2 get the advanced math row.
        return position % 2 == 1 ? R.layout.keypad_row_memory_portrait : R.layout.keypad_row_advmath_portrait;
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Forcing MATCH_PARENT on both sides makes each page fill the whole pager rather than keep
        // its inflated size.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ClickHolder clickHolder = new ClickHolder(this.touchFeedback::playFeedback, this.onKey);
        // The same memory-key map serves both layouts: every key id is looked up on every page,
        // and an id the page lacks gives null and is skipped.
        for (Object entry : CalculatorKeyMaps.memoryKeyOperations.entrySet()) {
            Map.Entry keyEntry = (Map.Entry) entry;
            View key = page.findViewById((Integer) keyEntry.getKey());
            if (key != null) {
                key.setOnClickListener(new ClickActionListener(-1, clickHolder, keyEntry.getValue()));
            }
        }
        return new PageHolder(page);
    }

    /**
     * Each bind hands the keypad's current weights to the page's keys.
     */
    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        // Pages that are not view groups are skipped, as are binds that come before the weights
        // are set.
        if (!(holder.itemView instanceof ViewGroup) || this.tallWeight == 0f) {
            return;
        }
        Sequence descendants = ViewGroupKt.getDescendants((ViewGroup) holder.itemView);
        Iterator views = descendants.iterator();
        while (views.hasNext()) {
            Object view = views.next();
            if (view instanceof KeyView) {
                KeyView keyView = (KeyView) view;
                keyView.tallWeight = this.tallWeight;
                keyView.shortWeight = this.shortWeight;
                // The new weights take effect through updateBounds, and invalidate requests a
                // redraw with them.
                keyView.updateBounds();
                keyView.invalidate();
            }
        }
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
