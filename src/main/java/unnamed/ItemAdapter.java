package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.aicalc.feature.history.databinding.ItemHistoryBinding;
import com.zenrolio.aicalc.feature.history.ui.HistoryItem;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.functions.Function2;

/**
 * The new-theme history's rows: each shows a calculation and its result. The callback gets each
 * bound row with its item, and sets the row's clicks.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    public final AsyncListDiffer dataSource = new AsyncListDiffer(this, new ItemDiff());
    public Function2 callback;

    @Override
    public final int getItemCount() {
        return dataSource.getCurrentList().size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ItemHistoryBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false)));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        HistoryItem item = (HistoryItem) dataSource.getCurrentList().get(position);
        holder.binding.expressionView.setText(item.getExpression());
        holder.binding.resultView.setText(item.getResult());
        // With no callback set, the row takes no clicks.
        if (callback != null) {
            callback.invoke(holder, item);
        }
    }

    /**
     * One history row.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBinding binding;

        public ItemHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemHistoryBinding getBinding() {
            return binding;
        }
    }

    /**
     * Rows are the same when they show the same stored calculation.
     */
    public static final class ItemDiff extends DiffUtil.ItemCallback<HistoryItem> {
        @Override
        public final boolean areItemsTheSame(HistoryItem oldItem, HistoryItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(HistoryItem oldItem, HistoryItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}
