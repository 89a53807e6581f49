/*
 * RecyclerView adapter that shows a list of string resource ids as checkable quiz rows.
 * onCreateViewHolder inflates each row and hands it the Function2 listener; onBindViewHolder reads
 * the row's binding through a ViewBindingDelegate. Binding checks the row whose position equals
 * selectedIndex, sets its text from the resource id and attaches a QuizItemClickListener built
 * from the adapter, the holder and the id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedbackQuizAdapter extends RecyclerView.Adapter {
    public final Function2 listener;
    public final List items;
    /**
     * Position of the checked row; the default -1 matches no position, so every row starts
     * unchecked.
     */
    public int selectedIndex;

    /**
     * Bit 4 of i2 marks the selection argument as omitted, which gives -1.
     */
    public FeedbackQuizAdapter(List list, Function2 function2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, function2, (i2 & 4) != 0 ? -1 : i);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Property reference handed to the binding delegate's getValue so it can resolve the
         * binding property.
         */
        public static final KProperty[] bindingProperties = {new PropertyReferenceImpl(ViewHolder.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/databinding/ItemFeedbackQuizBinding;", 0)};
        public final ViewBindingDelegate binding;
        public final Function2 listener;
        public final View view;

        public ViewHolder(View view, Function2 function2) {
            super(view);
            view.getClass();
            function2.getClass();
            this.view = view;
            this.listener = function2;
            this.binding = new ViewBindingDelegate(new FeedbackQuizBindingFactory(this));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getClass();
        // Items must be Integer resource ids, since each one is cast to Number and then used as a
        // string resource.
        int intValue = ((Number) this.items.get(i)).intValue();
        PropertyDelegate binding = viewHolder.binding;
        // The binding is fetched through the delegate for each use; the row is checked only when
        // its position equals selectedIndex.
        KProperty[] bindingProperties = ViewHolder.bindingProperties;
        ((ItemFeedbackQuizBinding) binding.getValue(viewHolder, bindingProperties[0])).root.setChecked(this.selectedIndex == i);
        ((ItemFeedbackQuizBinding) binding.getValue(viewHolder, bindingProperties[0])).root.setText(viewHolder.view.getContext().getString(intValue));
        // A view holds one click listener, so binding a recycled row replaces the listener left
        // from its previous position.
        viewHolder.itemView.setOnClickListener(new QuizItemClickListener(this, viewHolder, intValue));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        Context context = viewGroup.getContext();
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // provides the layout params.
        View inflate = from.inflate(R.layout.item_feedback_quiz, viewGroup, false);
        if (inflate != null) {
            return new ViewHolder(inflate, listener);
        }
        // A null inflated view ends in throwIllegalState instead of producing a holder.
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    public FeedbackQuizAdapter(List<Integer> list, Function2 function2, int i) {
        // getClass() calls act as null checks; the list is stored as given, not copied.
        list.getClass();
        function2.getClass();
        this.items = list;
        this.listener = function2;
        this.selectedIndex = i;
    }
}
