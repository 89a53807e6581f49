/*
 * Implements a single Kotlin Function1 whose behaviour is picked by caseIndex, with the four
 * captured fields holding different things in each case. Case 0 takes a top inset as its argument.
 * It adds that inset to the content container's existing top padding, records the sum on the
 * holder, and then applies it to the padding and the scroll view clip offset, except on phones in
 * portrait with a non-Base discount block. The default case fills an EventParams argument with
 * analytics keys: placement, type, subscription layout labels, whether the billing client is ready
 * and an optional result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableDiscountBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConfigLambda implements Function1 {
    public final int caseIndex;
    public final Object holder;
    public final Object binding;
    public final Parcelable config;
    public final Object context;

    /**
     * Fields are typed Object and cast per case, so the constructor argument order must match the
     * case the caller passes in caseIndex.
     */
    public ConfigLambda(Object holder, Object binding, Parcelable configParcel, Object context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.binding = binding;
        this.config = configParcel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {

        int topInset;
        Resources res;
        Context ctx;
        SubscriptionConfig csc;
        IncludeContentScrollableDiscountBinding binding;
        ScrollableDiscountContent ftx;
        EventParams cxx;
        switch(this.caseIndex) {
            case 0:
                ftx = (ScrollableDiscountContent)this.holder;
                binding = (IncludeContentScrollableDiscountBinding)this.binding;
                csc = (SubscriptionConfig)this.config;
                ctx = (Context)this.context;
                topInset = (Integer)arg;
                KProperty[] darr = ScrollableDiscountContent.properties;
                View contc = binding.contentContainer;
                // The sum is stored before the early return, so contentTopPadding is updated even
                // when the padding itself is left unchanged.
                ftx.contentTopPadding = contc.getPaddingTop() + topInset;
                SubscriptionType.Discount st6 = (SubscriptionType.Discount)csc.getType();
                // Skips applying the padding only when the discount block is not Base, the device
                // is not a tablet and the orientation is not landscape. A phone in portrait with
                // such a block returns here, and the same phone in landscape falls through.
                if(!(st6.getDiscountBlockConfig() instanceof DiscountBlockConfig.Base) && !ScreenInfoKt.isTablet(ctx)) {
                    res = ctx.getResources();
                    Configuration configuration = res.getConfiguration();
                    if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        return Unit.INSTANCE;
                    }
                }
                // Only the top padding changes; left, right and bottom keep their current values.
                contc.setPadding(contc.getPaddingLeft(), ftx.contentTopPadding, contc.getPaddingRight(), contc.getPaddingBottom());
                // The clip offset gets the raw inset, not the summed padding.
                binding.contentScrollView.clipOffset = topInset;
                return Unit.INSTANCE;

            default:
                String ltr = (String)((String)this.holder);
                String stm = (String)((String)this.binding);
                SubscriptionType scl = (SubscriptionType)this.config;
                String dfa = (String)this.context;
                cxx = (EventParams)arg;
                // Calling getClass on a null argument throws NullPointerException before any key
                // is written.
                cxx.getClass();
                cxx.put("placement", ltr);
                cxx.put("type", stm);
                cxx.put("planType", SubscriptionLabels.getProductsLayoutStyle(scl));
                cxx.put("contentType", SubscriptionLabels.getFeaturesStyle(scl));
                cxx.put("toggle", SubscriptionLabels.hasTrialProducts(scl));
                // The context key records whether prices could be loaded, judged by whether the
                // billing client is ready at the moment of the call.
                String yt1 = PurchaseDispatcher.Companion.getInstance().billingClient.isReady()? "prices_available" : "no_prices";
                cxx.put("context", yt1);
                // The result key is written only when a non-null result string was captured.
                if(dfa != null) cxx.put("result", dfa);
                return Unit.INSTANCE;
        }
    }
}
