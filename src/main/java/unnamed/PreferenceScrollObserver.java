/*
 * Waits for the first change notification of any kind from a preference adapter, then stops
 * listening and scrolls the recycler view to a target preference. The target is found by the
 * preference object when one was given, otherwise by its key.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceScrollObserver extends RecyclerView.b {
    public final RecyclerView.a adapter;
    public final RecyclerView recyclerView;
    public final Preference preference;
    public final String key;

    public PreferenceScrollObserver(RecyclerView.a adapter, RecyclerView recyclerView, Preference preference, String key) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.preference = preference;
        this.key = key;
    }

    @Override
    public final void onChanged() {
        scrollToPreference();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        scrollToPreference();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        scrollToPreference();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        scrollToPreference();
    }

    /**
     * The observer unregisters itself before looking up the position, so only the first
     * notification scrolls and later changes leave the list where it is.
     */
    public final void scrollToPreference() {
        adapter.unregisterAdapterDataObserver(this);
        // The adapter must be a PreferenceAdapter or this cast fails; an index of -1 means the
        // target was not found, and then no scroll happens.
        int adapterPosition = this.preference != null ? ((PreferenceAdapter) adapter).indexOfPreference(this.preference) : ((PreferenceAdapter) adapter).indexOfKey(this.key);
        if (adapterPosition != -1) {
            recyclerView.scrollToPosition(adapterPosition);
        }
    }
}
