/*
 * Passes purchase events to a UserSegmentationDelegateImpl to choose between the segmentation
 * survey and the AUTO_RETURNING segment. When products load while the delegate is active, a user
 * with existing purchases is tagged AUTO_RETURNING, the survey is turned off and pending handler
 * work is removed. A user without purchases gets the survey. A finished purchase with a nonzero
 * result code also opens the survey.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.zenrolio.calculator.resources.decimal.free.segmentation.UserSegmentationDelegateImpl;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import segments.UserSegment;

import java.util.List;

public final class UserSegmentationListener implements PurchaseListener {
    public final UserSegmentationDelegateImpl segmentation;

    public UserSegmentationListener(UserSegmentationDelegateImpl userSegmentationDelegate) {
        this.segmentation = userSegmentationDelegate;
    }

    @Override
    public final void onProductPurchased(Product product) {
        // Only null-checks the product; a purchase itself changes no segmentation state.
        product.getClass();
    }

    @Override
    public final void onProductsLoaded(List list) {
        UserSegmentationDelegateImpl userSegmentationDelegate = this.segmentation;
        // Nothing happens while the delegate is inactive.
        if (userSegmentationDelegate.isActive()) {
            if (!((PurchaseState) userSegmentationDelegate.purchaseState).hasNoPurchases()) {
                Log.i("UserSegmentationDelegate", "User already purchased something, marking them as AUTO_RETURNING");
                userSegmentationDelegate.tracker.setSegment(UserSegment.AUTO_RETURNING);
                userSegmentationDelegate.shouldShowSurvey = false;
                ((Handler) userSegmentationDelegate.handlerProvider.getValue()).removeCallbacksAndMessages(null);
                return;
            }
            Log.i("UserSegmentationDelegate", "Purchases restored, opening segmentation survey");
            userSegmentationDelegate.openSurvey();
        }
    }

    @Override
    public final void onPurchaseFinished(String str, int i, boolean z) {
        if (i == 0) {
            throw null;
        }
        Log.i("UserSegmentationDelegate", "Error restoring purchases, opening segmentation survey");
        int i2 = UserSegmentationDelegateImpl.requestCode;
        this.segmentation.openSurvey();
    }
}
