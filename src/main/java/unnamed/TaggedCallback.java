/*
 * Bundles three callback roles behind one target object. Each interface method casts target to the
 * type it needs, so an instance only works for the role its target was built for.
 * onPurchasesUpdated turns a billing result into purchase-listener calls, acknowledges and records
 * successful purchases, and saves subscription details in preferences. onApplyWindowInsets pads a
 * view for the system insets plus a banner inset on one side, and onSuccess hands its value to a
 * MultiCaseAction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;
import com.zenrolio.foundation.android.ApplicationBase;
import com.zenrolio.foundation.applicationmanagement.market.Product;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionLogger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import java.util.List;
import java.util.Set;

public final class TaggedCallback
    implements PurchasesUpdatedListener,
    OnSuccessListener,
    OnApplyWindowInsetsListener {
  public final int kind;
  public final Object target;

  public TaggedCallback(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onPurchasesUpdated(final BillingResult billingResult, final List purchaseList) {
    final GooglePlayBilling billing = (GooglePlayBilling) this.target;
    boolean acknowledgePurchases = GooglePlayBilling.ACKNOWLEDGE_ENABLED;
    billingResult.getClass();
    final int responseCode = billingResult.getResponseCode();
    // The nested checks route code 0 to the success branch at the bottom and code 1 to the cancel
    // branch. Codes 2, 3 and 12 share the network-error message, code 7 gets a product
    // notification without acknowledgement, and any other code gets the unknown-error report.
    if (responseCode != 0) {
      if (responseCode != 1) {
        if (responseCode != 2 && responseCode != 3) {
          if (responseCode == 7) {
            // For code 7 the purchases are only announced to the listener: nothing is
            // acknowledged, recorded or saved.
            if (purchaseList != null) {
              for (Purchase purchase : (List<Purchase>) purchaseList) {
                List purchaseIds = purchase.getProducts();
                ArrayList productList = new ArrayList();
                for (Object element : purchaseIds) {
                  String purchaseId = (String) element;
                  purchaseId.getClass();
                  // Product ids that findProduct does not resolve are skipped silently.
                  Product product = billing.findProduct(purchaseId);
                  if (product != null) {
                    productList.add(product);
                  }
                }

                for (Object element : productList) {
                  Product product = (Product) element;
                  DelegatingHandler listener = billing.purchaseListener;
                  if (listener == null) {
                    // Reaching a listener call while purchaseListener is unset throws the
                    // uninitialized-property exception instead of dropping the event.
                    Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
                    throw null;
                  }

                  listener.onProductPurchased(product);
                }
              }
            }
            return;
          }

          if (responseCode != 12) {
            GooglePlayBilling.logInfo("onPurchasesUpdated() got unknown resultCode: " + responseCode);
            DelegatingHandler listener = billing.purchaseListener;
            if (listener != null) {
              listener.dispatchUpdate("Unknown error", 5, false);
              return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
            throw null;
          }
        }

        DelegatingHandler listener = billing.purchaseListener;
        if (listener != null) {
          listener.dispatchUpdate("Network error", 5, false);
          return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
        throw null;
      } else {
        GooglePlayBilling.logDebug("User canceled the purchase flow");
        DelegatingHandler listener = billing.purchaseListener;
        if (listener != null) {
          listener.dispatchUpdate("User canceled", 4, true);
          return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
        throw null;
      }
    } else {
      if (purchaseList != null) {
        for (Purchase purchase : (List<Purchase>) purchaseList) {
          // Only purchases in state 1 that are not yet acknowledged are acknowledged, so a
          // redelivered purchase that is already acknowledged is not acknowledged again.
          if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            billing.acknowledgePurchase(purchase);
          }

          List purchaseIds = purchase.getProducts();
          ArrayList productList = new ArrayList();
          for (Object element : purchaseIds) {
            String purchaseId = (String) element;
            purchaseId.getClass();
            Product product = billing.findProduct(purchaseId);
            if (product != null) {
              productList.add(product);
            }
          }

          // A purchase is recorded only if at least one of its product ids resolves to a known
          // Product.
          if (!productList.isEmpty()) {
            PurchaseInfo productInfo = billing.buildPurchaseInfo(purchase);
            Iterable productInfoList = (Iterable) billing.products;
            ArrayList elements = new ArrayList();

            // Replace any earlier entry for the same purchase
            for (Object element : productInfoList) {
              // Entries are matched by PurchaseInfo id, so a repeated purchase drops its old
              // record, and the new record goes to the end of billing.products.
              if (!Intrinsics.areEqual(((PurchaseInfo) element).id, productInfo.id)) {
                elements.add(element);
              }
            }

            billing.products = CollectionsKt.plus(elements, productInfo);
          }

          for (Object element : productList) {
            Product product = (Product) element;
            DelegatingHandler listener = billing.purchaseListener;
            if (listener == null) {
              Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseClientListener");
              throw null;
            }

            listener.onProductPurchased(product);
            // Subscriptions also have their state saved in preferences; every key is built by
            // appending the subscription's sku to a fixed prefix.
            if (product instanceof Product.Subscription) {
              Sku sku = billing.getProductDetails(product);
              SubscriptionLogger subscriptionManager = billing.subscriptionManager;
              Product.Subscription subscription = (Product.Subscription) product;
              String currencyCode = null;
              if (sku != null) {
                currencyCode = sku.currencyCode;
              }

              Long priceMicros = null;
              if (sku != null) {
                priceMicros = sku.priceMicros;
              }

              Integer trialDays = null;
              if (sku != null) {
                trialDays = sku.trialDays;
              }

              subscriptionManager.getClass();
              String subscriptionId = subscription.getSku();
              KeyValuePreferences preferences = subscriptionManager.preferences;
              preferences.putBoolean("subscribed" + subscriptionId, true);
              // Currency and price are saved only as a pair; if either one is missing, neither is
              // written.
              if (currencyCode != null && priceMicros != null) {
                preferences.putString("currency_code" + subscriptionId, currencyCode);
                preferences.putLong(priceMicros, "price_micros" + subscriptionId);
              }

              // A positive trial length is stored as given, while zero or less stores 0 and marks
              // the trial complete. For example, trialDays 3 writes 3, and 0 writes 0 plus
              // trial_complete true.
              if (trialDays != null) {
                if (trialDays > 0) {
                  preferences.putInt(trialDays, "trial_period" + subscriptionId);
                } else {
                  preferences.putInt(0, "trial_period" + subscriptionId);
                  preferences.putBoolean("trial_complete" + subscriptionId, true);
                }
              } else {
                // Without product details the trial period defaults to 7.
                preferences.putInt(7, "trial_period" + subscriptionId);
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
    final BannerAwareFragmentContainerView container = (BannerAwareFragmentContainerView) this.target;
    final KProperty[] properties = BannerAwareFragmentContainerView.properties;
    v.getClass();
    Insets insetsX = insets.getInsets(647);
    insetsX.getClass();
    final boolean isOnLeft;
    // Layout direction 1 is Android's right-to-left value, so in that direction the banner inset
    // moves to the right padding.
    if (v.getLayoutDirection() == 1) {
      isOnLeft = true;
    } else {
      isOnLeft = false;
    }

    // The banner inset is added on the start side of the layout direction
    final int bottom = insetsX.bottom;
    // For example, with system insets of left 0 and right 20 and a banner inset of 50,
    // left-to-right gives left and right padding of 50 and 20, and right-to-left gives 0 and 70.
    // The top padding stays as the view already had it.
    final int leftPadding = insetsX.left + (isOnLeft ? 0 : container.getBannerStartInset());
    final int rightPadding = insetsX.right + (isOnLeft ? container.getBannerStartInset() : 0);
    final int topPadding = v.getPaddingTop();
    v.setPadding(leftPadding, topPadding, rightPadding, bottom);
    // Returning CONSUMED stops these insets from being passed on to child views.
    return WindowInsetsCompat.CONSUMED;
  }

  @Override
  public final void onSuccess(final Object value) {
    final int kind = this.kind;
    // Every kind treats target as a MultiCaseAction.
    switch (kind) {
    default: {
      final MultiCaseAction action = (MultiCaseAction) this.target;
      // The success result is passed along unchanged.
      action.invoke(value);
      return;
    }
    }
  }

}
