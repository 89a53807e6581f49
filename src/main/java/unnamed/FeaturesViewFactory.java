/*
 * Creates a full-size FeaturesView and binds two callbacks to it. Selection changes and feature
 * lists received later go through those callbacks to the most recently created view. Before
 * createView runs, both callbacks are null, so such calls do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import java.util.List;

public final class FeaturesViewFactory implements ContentViewFactory, FeaturesListener {

    public DispatchingFunction2 _selectionCallback;
    public DispatchingFunction _featuresCallback;

    @Override
    public final View createView(Context context, FrameLayout container, SubscriptionConfig config) {
        View view = new FeaturesView(context, null, 0, 6, null);
        // A size of -1 by -1 makes the view match its parent in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        _selectionCallback = new DispatchingFunction2(view, 28);
        _featuresCallback = new DispatchingFunction(1, view, FeaturesView.class, "updateFeatures", "updateFeatures(Ljava/util/List;)V", 0, 4);
        return view;
    }

    @Override
    public final void onSelectionChanged(int oldIndex) {
        DispatchingFunction2 callback = _selectionCallback;
        if (callback != null) {
            callback.invoke(oldIndex);
        }
    }

    @Override
    public final void updateFeatures2(List features) {
        // A null list throws here even when no view exists yet.
        features.getClass();
        DispatchingFunction callback = _featuresCallback;
        if (callback != null) {
            callback.invoke(features);
        }
    }
}
