/*
 * Lays out a settings banner inside a FrameLayout, with a title and a pro indicator taken from an
 * inflated layout. Styled attributes set the gradient colors, gradient orientation, ripple color,
 * and the title's text, color, size and font. The background cannot be built until the size is
 * known. So each onSizeChanged decodes a glare bitmap, center-crops it to the view, and stacks the
 * gradient, a fixed foreground drawable and the crop inside a ripple, then sets the outline
 * provider and elevation. Colors, orientation and ripple color live in fields, so values set by
 * setBackgroundColor or setRippleColor survive the next rebuild. Visibility follows the
 * subscription-enabled flag, re-checked on each attach.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewSubscriptionSettingsItemBinding;

import unnamed.ClickListener;
import unnamed.ColorStateListsKt;
import unnamed.ContextHelper;
import unnamed.CornerOutlineProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionConverter;
import unnamed.Failures;
import unnamed.FontLoader;
import unnamed.LifecycleOwner;
import unnamed.PurchaseDispatcher;
import unnamed.SettingsStatusListener;
import unnamed.Styleables;
import unnamed.UnitConverter;
import unnamed.ViewUtils;

public final class SubscriptionSettingsItem extends FrameLayout {
   public static final int DEFAULT_VALUE;
   public final float elevation;
   public final float outlineRadius;
   public final int viewId;
   public final TextView titleView;
   public LayerDrawable backgroundDrawable;
   public ColorStateList rippleColor;
   public int[] backgroundColors;
   public GradientDrawable.Orientation orientation;

   static {
      DEFAULT_VALUE = 0;
   }

   public SubscriptionSettingsItem(Context context) {
      this(context, null, 0, 6, null);
   }

   public SubscriptionSettingsItem(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public SubscriptionSettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ViewSubscriptionSettingsItemBinding binding = ViewSubscriptionSettingsItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_subscription_settings_item, this, false));
      // -1, -2 and 16 are MATCH_PARENT, WRAP_CONTENT and Gravity.CENTER_VERTICAL, so the inflated
      // content spans the full width and is centred vertically.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, 16);
      this.addView(binding.getRoot(), layoutParams);
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 7 dp is converted to pixels using the system
      // display metrics rather than the context's.
      this.outlineRadius = TypedValue.applyDimension(1, 7.0F, Resources.getSystem().getDisplayMetrics());
      this.elevation = UnitConverter.toDimension(2.0F, 1);
      this.viewId = View.generateViewId();
      this.rippleColor = ColorStateListsKt.resolveColorStateList(context, R.attr.colorControlHighlight);
      // Fallback three-stop gradient, kept only when neither backgroundColors nor backgroundColor
      // is given.
      this.backgroundColors = new int[]{-65536, -3355444, -16776961};
      this.orientation = GradientDrawable.Orientation.TL_BR;
      ImageView proIndicator = binding.banner;
      this.titleView = binding.title;
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SUBSCRIPTION_SETTINGS_ITEM, 0, 0);
      // Index 5 references a color array, and -1 means it is absent.
      int backgroundColorsId = typedArray.getResourceId(5, -1);
      if (backgroundColorsId != -1) {
         this.backgroundColors = typedArray.getResources().getIntArray(backgroundColorsId);
      }

      // Presence is checked with hasValue, so an opaque white value (0xFFFFFFFF == -1) is honoured.
      int backgroundColor = typedArray.getColor(4, -1);
      boolean hasBackgroundColor = typedArray.hasValue(4);
      // Giving both attributes is rejected, so the colors come from exactly one source or from the
      // fallback.
      if (hasBackgroundColor && backgroundColorsId != -1) {
         Failures.fail("Specify either \"app:backgroundColors\" or \"app:backgroundColor\".");
         throw null;
      } else {
         if (hasBackgroundColor) {
            // A single color becomes two equal stops, which gives a flat fill.
            this.backgroundColors = new int[]{backgroundColor, backgroundColor};
         }

         // Orientation is stored as an enum ordinal and defaults to TL_BR's. For example, 0
         // selects TOP_BOTTOM. A value outside the enum's range throws
         // ArrayIndexOutOfBoundsException.
         int orientationIndex = typedArray.getInteger(7, this.orientation.ordinal());
         this.orientation = GradientDrawable.Orientation.values()[orientationIndex];
         // If attribute 6 is true the dark pro icon is used; if it is absent or false, the light
         // icon is used.
         proIndicator.setImageResource(typedArray.getBoolean(6, false) ? R.drawable.ic_pro_dark : R.drawable.ic_pro_light);
         ColorStateList attrRippleColor = typedArray.getColorStateList(8);
         if (attrRippleColor != null) {
            this.rippleColor = attrRippleColor;
         }

         if (typedArray.hasValue(1)) {
            this.setTextColor(typedArray.getColor(1, -1));
         }

         if (typedArray.hasValue(2)) {
            String text = typedArray.getString(2);
            if (text != null) {
               this.setText(text);
            }
         }

         if (typedArray.hasValue(0)) {
            // Unit 0 is COMPLEX_UNIT_PX. getDimension already returns pixels, so the size is not
            // scaled a second time.
            this.titleView.setTextSize(0, typedArray.getDimension(0, 0.0F));
         }

         if (typedArray.hasValue(3)) {
            int fontResource = typedArray.getResourceId(3, -1);
            if (fontResource != -1) {
               Typeface typeface = FontLoader.loadFont(context, fontResource);
               if (typeface == null) {
                  Failures.fail("Required value was null.");
                  throw null;
               }

               // Style 1 is Typeface.BOLD, applied on top of the loaded font.
               this.titleView.setTypeface(typeface, 1);
            }
         }

         // Must stay after every attribute read above.
         typedArray.recycle();
         this.setOnClickListener(new ClickListener(context, 1));
      }
   }

   // Applies default arguments for the parameters flagged in the mask
   public SubscriptionSettingsItem(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void updateVisibility() {
      // 0 is View.VISIBLE and 8 is View.GONE. This item checks isSubscriptionEnabled(), while the
      // drawer item checks isSubscribed().
      this.setVisibility(PurchaseDispatcher.Companion.getInstance().subscriptionInitializer.isSubscriptionEnabled() ? 0 : 8);
   }

   @Override
   public final void onAttachedToWindow() {
      LifecycleOwner lifecycleOwner;
      super.onAttachedToWindow();
      this.updateVisibility();
      lifecycleOwner = ViewUtils.findFirstMatchingView(this);
      // Without a LifecycleOwner no subscription is made, and visibility is refreshed only on the
      // next attach.
      if (lifecycleOwner != null) {
         PurchaseDispatcher.Companion.getInstance().subscribe(lifecycleOwner, new SettingsStatusListener(this, 1));
      }

   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // Decoded again on every size change. A null decode leaves the previous background in place.
      Bitmap irrelevantBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.subscription_settings_banner_glare);
      if (irrelevantBitmap != null) {
         int bitmapWidth = irrelevantBitmap.getWidth();
         int bitmapHeight = irrelevantBitmap.getHeight();
         // Uses the measured size rather than the width and height arguments.
         int layoutWidth = this.getMeasuredWidth();
         int layoutHeight = this.getMeasuredHeight();
         float tx;
         float ty;

         // Scale the glare so it covers the whole view and center it
         float scale;
         // Compares aspect ratios by cross-multiplying. A bitmap that is wider relative to the
         // view is scaled to the view's height and centred horizontally; otherwise it is scaled to
         // the width and centred vertically. Example: a 400x100 bitmap in a 200x100 view gives
         // 40000 > 20000, so scale is 1, tx is -100 and ty is 0.
         if (bitmapWidth * layoutHeight > layoutWidth * bitmapHeight) {
            scale = (float)layoutHeight / (float)bitmapHeight;
            tx = 0.5F * ((float)layoutWidth - (float)bitmapWidth * scale);
            ty = 0.0F;
         } else {
            scale = (float)layoutWidth / (float)bitmapWidth;
            tx = 0.0F;
            ty = 0.5F * ((float)layoutHeight - (float)bitmapHeight * scale);
         }

         Matrix scalingMatrix = new Matrix();
         scalingMatrix.setScale(scale, scale);
         scalingMatrix.postTranslate((float)DimensionConverter.roundToInt(tx), (float)DimensionConverter.roundToInt(ty));
         // Crop origin is the negated centering offset divided by scale; width and height are the
         // view size divided by scale.
         int newX = -DimensionConverter.roundToInt(tx / scale);
         // Continuing the example, newX = -round(-100 / 1) = 100 and newY is 0. newWidth and
         // newHeight come out as 200 and 100, which is the middle of the 400-wide bitmap.
         int newY = -DimensionConverter.roundToInt(ty / scale);
         int newWidth = DimensionConverter.roundToInt((float)layoutWidth / scale);
         int newHeight = DimensionConverter.roundToInt((float)layoutHeight / scale);
         // If the crop reaches the bitmap's right edge, it is recentred with newX set to half the
         // spare width. In the example, 100 + 200 = 300 < 400, so newX stays 100.
         if (newX + newWidth >= irrelevantBitmap.getWidth()) {
            newX = DimensionConverter.roundToInt(0.5F * (float)(irrelevantBitmap.getWidth() - newWidth));
         }

         // Recentres the same way on the vertical axis.
         if (newY + newHeight >= irrelevantBitmap.getHeight()) {
            newY = DimensionConverter.roundToInt(0.5F * (float)(irrelevantBitmap.getHeight() - newHeight));
         }

         // The source bitmap is recycled right after the crop, since only the cropped copy is
         // kept, unless createBitmap returned the source itself.
         Bitmap croppedBitmap = Bitmap.createBitmap(irrelevantBitmap, newX, newY, newWidth, newHeight, scalingMatrix, true);
         if (croppedBitmap != irrelevantBitmap) irrelevantBitmap.recycle();
         // Built from the current fields, so colors or an orientation set earlier by
         // setBackgroundColor are used here.
         GradientDrawable bg = new GradientDrawable(this.orientation, this.backgroundColors);
         Context drawableContext = this.getContext();
         Drawable foreground = ContextHelper.getDrawable(drawableContext, R.drawable.subscription_settings_banner_background);
         if (foreground != null) {
            Resources resources = this.getResources();
            // Layers from bottom to top: gradient, fixed foreground drawable, cropped glare.
            LayerDrawable layers = new LayerDrawable(new Drawable[]{bg, foreground, new BitmapDrawable(resources, croppedBitmap)});
            // Tags the gradient layer so setBackgroundColor can swap it in place.
            layers.setId(0, this.viewId);
            this.backgroundDrawable = layers;
            ColorStateList currentRippleColor = this.rippleColor;
            // With a null mask, the ripple is bounded by the layered content itself.
            this.setBackground(new RippleDrawable(currentRippleColor, this.backgroundDrawable, null));
            this.setOutlineProvider(new CornerOutlineProvider(this));
            this.setElevation(this.elevation);
         } else {
            // A missing foreground drawable fails here, and the background, outline and elevation
            // are left as they were.
            Failures.fail("Required value was null.");
         }
      }
   }

   public final void setText(String text) {
      this.titleView.setText(text);
   }

   public final void setTextColor(int color) {
      this.titleView.setTextColor(color);
   }

   @Override
   public void setBackgroundColor(int color) {
      GradientDrawable.Orientation topBottom = GradientDrawable.Orientation.TOP_BOTTOM;
      // Switching to TOP_BOTTOM with two equal stops gives a flat color. Storing both fields lets
      // the next onSizeChanged rebuild keep that color.
      this.orientation = topBottom;
      this.backgroundColors = new int[]{color, color};
      GradientDrawable background = new GradientDrawable(this.orientation, this.backgroundColors);
      LayerDrawable layers = this.backgroundDrawable;
      if (layers == null) {
         // Before the first onSizeChanged only the fields above are set, as the layers do not exist
         // yet.
         return;
      }

      // Replaces only the gradient layer, so the foreground and the glare are kept.
      layers.setDrawableByLayerId(this.viewId, background);
   }

   public final void setRippleColor(int color) {
      // Stored first, so a background built by a later onSizeChanged uses this color even if no
      // ripple exists yet.
      this.rippleColor = ColorStateList.valueOf(color);
      Drawable currentBackground = this.getBackground();
      RippleDrawable ripple;
      // If the background is not a RippleDrawable, only the stored field changes.
      if (currentBackground instanceof RippleDrawable) {
         ripple = (RippleDrawable)currentBackground;
      } else {
         ripple = null;
      }

      RippleDrawable background = ripple;
      if (background != null) {
         background.setColor(this.rippleColor);
      }

   }
}
