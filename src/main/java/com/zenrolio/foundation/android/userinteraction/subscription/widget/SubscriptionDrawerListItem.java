/*
 * Builds a drawer text item whose background is a ripple over two layers: a diagonal gradient made
 * from the required backgroundColors attribute, which may be an integer array or one color, and a
 * fixed foreground drawable. The item is visible only while PurchaseDispatcher reports an active
 * subscription. Each attach re-checks that, installs the internal click listener, and subscribes a
 * status listener through the first LifecycleOwner found from the view. Callers cannot set their
 * own click listener. setBackgroundColor swaps only the gradient layer, which it finds by an id
 * generated for each instance.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import unnamed.ClickActionListener;
import unnamed.ColorStateListsKt;
import unnamed.ContextHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorRaiser;
import unnamed.Failures;
import unnamed.LifecycleOwner;
import unnamed.PurchaseDispatcher;
import unnamed.StatusUpdateListener;
import unnamed.Styleables;
import unnamed.ViewUtils;

public class SubscriptionDrawerListItem extends DrawerTextItem {
   public static final int DEFAULT_VALUE;
   public final LayerDrawable backgroundDrawable;
   public final ClickActionListener clickListener;
   public final int viewId;
   public final String subscriptionPlacement;

   static {
      DEFAULT_VALUE = 0;
   }

   public SubscriptionDrawerListItem(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public SubscriptionDrawerListItem(Context context) {
      this(context, null, 0, 6, null);
   }

   public SubscriptionDrawerListItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Unique per instance and used as the gradient layer's id, so setBackgroundColor can find
      // and replace that layer later.
      this.viewId = View.generateViewId();
      this.subscriptionPlacement = "subscriptionDrawerListItem";
      // The theme highlight color is the fallback. Attribute index 1 replaces it further down when
      // present.
      ColorStateList defaultRippleColor = ColorStateListsKt.resolveColorStateList(context, R.attr.colorControlHighlight);
      int[] backgroundColors = null;
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.DRAWER_LIST_ITEM, 0, 0);
      // Index 0 is backgroundColors. A result of -1 means the attribute is absent, and
      // construction then fails.
      int backgroundColorsId = typedArray.getResourceId(0, -1);
      if (backgroundColorsId == -1) {
         Failures.fail("Specify \"app:backgroundColors\"");
         throw null;
      } else {
         // The attribute may reference either a color array or a single color
         switch(typedArray.getType(0)) {
         // Types are TypedValue codes: an array reference stays unresolved (1), while a color
         // resource resolves to an ARGB/RGB color (28 to 31). A single color becomes a two-stop
         // gradient of that color.
         case 1:
            backgroundColors = typedArray.getResources().getIntArray(backgroundColorsId);
            break;
         case 28:
         case 29:
         case 30:
         case 31:
            backgroundColors = new int[2];
            Context colorContext = this.getContext();
            backgroundColors[1] = backgroundColors[0] = ContextHelper.getColor(colorContext, backgroundColorsId);
            break;
         default:
            Failures.fail("Unable to resolve backgroundColors");
            throw null;
         }

         ColorStateList attrRippleColor = typedArray.getColorStateList(1);
         if (attrRippleColor != null) {
            defaultRippleColor = attrRippleColor;
         }

         // Recycled only after the last read, so the TypedArray must not be touched afterwards.
         typedArray.recycle();
         ShapeDrawable rippleMask = new ShapeDrawable((new RectShape()));
         // The mask is opaque (-1 is 0xFFFFFFFF), so the ripple is clipped to the full rectangle.
         rippleMask.setTint(-1);
         GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, backgroundColors);
         Context drawableContext = this.getContext();
         Drawable backgroundImage = ContextHelper.getDrawable(drawableContext, R.drawable.subscription_drawer_list_item_foreground);
         if (backgroundImage == null) {
            Failures.fail("Required value was null.");
            throw null;
         } else {
            LayerDrawable layers = new LayerDrawable(new Drawable[]{backgroundDrawable, backgroundImage});
            layers.setId(0, this.viewId);
            this.backgroundDrawable = layers;
            // The ripple draws over both layers, and the foreground image stays above the
            // gradient.
            this.setBackground(new RippleDrawable(defaultRippleColor, this.backgroundDrawable, rippleMask));
            this.clickListener = new ClickActionListener(5, context, this);
         }
      }
   }

   // Applies default arguments for the parameters flagged in the mask
   public SubscriptionDrawerListItem(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 drops attrs and bit 4 falls back to textViewStyle. The one-argument constructor
      // passes 6, so both are replaced. The two-argument constructor passes 4, so attrs is kept.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
   }

   public final void updateVisibility() {
      // 0 is View.VISIBLE and 8 is View.GONE, so the item takes no space in the drawer unless
      // isSubscribed() is true.
      this.setVisibility(PurchaseDispatcher.Companion.getInstance().subscriptionInitializer.isSubscribed() ? 0 : 8);
   }

   @Override
   public final void setOnClickListener(View.OnClickListener listener) {
      // This override always fails. The item's own listener is installed in onAttachedToWindow
      // through super.setOnClickListener, which bypasses this method.
      ErrorRaiser.raise("setOnClickListener is forbidden!");
      throw null;
   }

   public String getSubscriptionPlacement() {
      return subscriptionPlacement;
   }

   @Override
   public final void onAttachedToWindow() {
      LifecycleOwner lifecycleOwner;
      super.onAttachedToWindow();
      this.updateVisibility();
      // Installed on every attach through super, because this class's override throws.
      super.setOnClickListener(this.clickListener);
      lifecycleOwner = ViewUtils.findFirstMatchingView(this);
      // Without a LifecycleOwner no subscription is made, and visibility stays as computed above.
      if (lifecycleOwner != null) {
         PurchaseDispatcher.Companion.getInstance().subscribe(lifecycleOwner, new StatusUpdateListener(this, 4));
      }

   }

   @Override
   public void setBackgroundColor(int color) {
      // Two equal stops give a flat fill. Only the tagged layer changes, so the foreground image
      // and the ripple wrapper stay in place.
      GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color});
      this.backgroundDrawable.setDrawableByLayerId(this.viewId, background);
   }

   public final void setRippleColor(int color) {
      // This only has an effect while the background is still the RippleDrawable made in the
      // constructor. With any other background the method does nothing.
      Drawable currentBackground = this.getBackground();
      RippleDrawable ripple;
      if (currentBackground instanceof RippleDrawable) {
         ripple = (RippleDrawable)currentBackground;
      } else {
         ripple = null;
      }

      RippleDrawable background = ripple;
      if (background != null) {
         ColorStateList rippleColor = ColorStateList.valueOf(color);
         background.setColor(rippleColor);
      }

   }
}
