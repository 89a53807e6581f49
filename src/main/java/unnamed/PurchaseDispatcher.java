package unnamed;

import ads.AdsAvailability;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.android.ktx.lifecycle.LifecycleExt;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Connects a billing client to purchase listeners. subscribe stores a listener and arranges a
 * one-time destroy action for its lifecycle. The listener then gets product details at once if the
 * client is ready, a failure callback if connection failed, or nothing until later.
 * dispatchPurchases gathers details for every product the client lists, skipping any without
 * details. It hands the same list to each target, then publishes the purchase flow's current value
 * as the user status. The static instance is read through Companion.getInstance.
 */
public final class PurchaseDispatcher implements PurchaseController {
   public static PurchaseDispatcher instance;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final BillingService billingClient;
   public final ProductEntitlementHandler purchaseManager;
   public final AdsAvailability productProvider;
   public final LinkedHashSet activeListeners;
   public final ArrayList listeners;
   /**
    * Read only in subscribe here. When it is set and the client is not ready, new subscribers get
    * the failure callback instead of waiting.
    */
   public boolean connectionFailed;

   public PurchaseDispatcher(BillingService billingClient, ProductEntitlementHandler purchaseManager, AdsAvailability productProvider, DefaultConstructorMarker marker) {
      this.billingClient = billingClient;
      this.purchaseManager = purchaseManager;
      this.productProvider = productProvider;
      this.activeListeners = new LinkedHashSet();
      this.listeners = new ArrayList();
      // Registered in the constructor, so client events can reach this dispatcher from the moment
      // it exists.
      billingClient.addListener(new DelegatingHandler(this));
   }

   public final void subscribe(LifecycleOwner lifecycleOwner, PurchaseListener listener) {
      // The listener is added before the readiness check, so it stays in the list whichever of the
      // three paths follows.
      this.listeners.add(listener);
      LifecycleExt.doOnceOnDestroy(lifecycleOwner.getLifecycle(), new DualAction(1, this, listener));
      if (this.billingClient.isReady()) {
         this.dispatchPurchases(Collections.singletonList(listener));
      } else if (this.connectionFailed) {
         // The listener gets a message, code 1 and false, and no product list.
         listener.onPurchaseFinished("Client failed to connect", 1, false);
      } else {
         Logger.resolveDelegate().log("Purchase client is not connected yet, waiting...");
      }

   }

   /**
    * Only reports whether the product is already granted. No billing flow is started.
    */
   public final boolean purchase(Product product) {
      return this.purchaseManager.isProductGranted(product);
   }

   public final void dispatchPurchases(List targets) {
      BillingService client = this.billingClient;
      Iterable availableProducts = (Iterable)client.getProducts();
      ArrayList details = new ArrayList();

      for(Object element : availableProducts) {
         Sku sku = client.getProductDetails((Product)element);
         if (sku != null) {
            details.add(sku);
         }
      }

      // Both lists are copied first, so a listener that changes the targets during its callback
      // doesn't disturb the loop.
      List products = CollectionsKt.toList(details);
      Iterable targetList = (Iterable)CollectionsKt.toList((Iterable)targets);
      Iterator iterator = targetList.iterator();

      while(iterator.hasNext()) {
         PurchaseListener l = (PurchaseListener)iterator.next();
         l.onProductsLoaded(products);
      }

      // The status is refreshed after every dispatch, even when the product list or the targets
      // are empty.
      this.updateUserStatus();
   }

   public final void updateUserStatus() {
      String status = this.billingClient.getPurchaseFlow().getValue();
      Logger.INSTANCE.setUserProperty("user_status", status);
      StatusHolder.Companion.setStatus(status);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      // Fails when no instance has been set yet
      public static PurchaseDispatcher getInstance() {
         PurchaseDispatcher current = PurchaseDispatcher.instance;
         if (current != null) {
            return current;
         }
         // Thrown until PurchaseDispatcher.instance has been assigned.
         throw new IllegalStateException("Required value was null.");
      }
   }
}
