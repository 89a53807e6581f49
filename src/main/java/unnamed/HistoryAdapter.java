package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.databinding.HistoryItemBinding;

/**
 * The history panel's rows: the calculation, its date and note, and the row's menu. A tap on a row
 * brings the calculation back; the note opens the note dialog.
 */
public final class HistoryAdapter extends ListAdapter<HistoryListItem.Entry, HistoryAdapter.EntryHolder> {
    public final HistoryItemListener listener;

    public HistoryAdapter(HistoryItemListener listener) {
        super(new EntryDiff());
        this.listener = listener;
    }

    @Override
    public final EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false);
        return new EntryHolder(HistoryItemBinding.bind(view), this.listener);
    }

    @Override
    public final void onBindViewHolder(EntryHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * One row, bound again for each entry it shows.
     */
    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final HistoryItemBinding binding;
        public final HistoryItemListener listener;

        public EntryHolder(HistoryItemBinding binding, HistoryItemListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(HistoryListItem.Entry entry) {
            HistoryEntry item = entry.item;
            binding.getRoot().setHistoryGroupPosition(entry.position);
            HistoryItemMapper calculation = (HistoryItemMapper) binding.getRoot().findViewById(R.id.calculation_container);
            calculation.setHistoryItem(item);
            binding.date.setText(DateUtils.formatDateTime(itemView.getContext(), item.timestamp.value, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            // A row with a note shows its text; the icon alone offers to add one.
            boolean hasNote = item.label != null && item.label.length() != 0;
            binding.noteText.setText(hasNote ? item.label : "");
            binding.noteText.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(item));
            binding.menu.setOnClickListener(v -> listener.showHistoryMenu(item, v));
            binding.noteIcon.setOnClickListener(v -> listener.onItemRecall(item));
            binding.noteText.setOnClickListener(v -> listener.onItemRecall(item));
        }
    }

    /**
     * Rows are the same when they show the same stored calculation.
     */
    public static final class EntryDiff extends DiffUtil.ItemCallback<HistoryListItem.Entry> {
        @Override
        public final boolean areItemsTheSame(HistoryListItem.Entry oldItem, HistoryListItem.Entry newItem) {
            return oldItem.item.id == newItem.item.id;
        }

        @Override
        public final boolean areContentsTheSame(HistoryListItem.Entry oldItem, HistoryListItem.Entry newItem) {
            return oldItem.equals(newItem);
        }
    }
}
