/*
 * Serves as a one-argument function that yields an ItemFeedbackQuizBinding for a RecyclerView
 * holder by handing that binding class to BindingInflater.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding;
import kotlin.jvm.functions.Function1;

public final class FeedbackQuizBindingFactory implements Function1 {
    public final RecyclerView.ViewHolder viewHolder;

    public FeedbackQuizBindingFactory(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Binds to the holder captured at construction; the argument is only null-checked.
     */
    @Override
    public final Object invoke(Object obj) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
        // Calling getClass throws NullPointerException on a null argument, which is the whole null
        // check.
        holder.getClass();
        // The double cast retypes the binding class as Class<ViewBindingBase> so that
        // BindingInflater's constructor accepts it; the cast is unchecked at run time.
        Class<ViewBindingBase> cls = (Class<ViewBindingBase>) (Class) ItemFeedbackQuizBinding.class;
        return new BindingInflater(cls).bind(viewHolder);
    }
}
