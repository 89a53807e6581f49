/*
 * Scroll container that paints an optional background image at full width and clips drawing to the
 * part of the viewport below clipOffset. It reports every scroll change to an optional observer,
 * together with whether the bottom has been reached. The background drawable comes from a lazy
 * delegate the first time onDraw needs it, which is only when backgroundImageResId is not -1.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatchSupplier;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ScrollObserver;

public final class ContentScrollView extends ScrollView {
   /**
    * Built with LazyThreadSafetyMode.NONE, so reads are not synchronized. onDraw is the only
    * reader shown.
    */
   public final Lazy backgroundDrawable$delegate;
   /**
    * Distance in pixels below the visible top where drawing starts to show; onDraw clips
    * everything above it.
    */
   public int clipOffset;
   /**
    * -1 means no background image, and the constructor sets this default.
    */
   public int backgroundImageResId;
   @Nullable
   public ScrollObserver scrollObserver;

   public ContentScrollView(@NonNull Context context) {
      this(context, null, 0, 6, null);
   }

   public ContentScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public ContentScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.backgroundImageResId = -1;
      this.backgroundDrawable$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchSupplier(this, 6));
   }

   public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker marker) {
      // Bit 2 of flags replaces attrs with null and bit 4 replaces defStyleAttr with 0. The
      // one-argument constructor (flags 6) therefore gets both defaults, and the two-argument one
      // (flags 4) gets only the style default.
      this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
   }

   private final Drawable getBackgroundDrawable() {
      return (Drawable)this.backgroundDrawable$delegate.getValue();
   }

   @Override
   public final void onDraw(@NonNull Canvas canvas) {
      if (this.backgroundImageResId != -1) {
         // The height-to-width ratio keeps the image's proportions when it is stretched to the
         // view width. For example, a 500x1000 drawable in a 1080 px wide view gets bounds of
         // 1080x2160.
         float scale = (float)this.getBackgroundDrawable().getIntrinsicHeight() / (float)this.getBackgroundDrawable().getIntrinsicWidth();
         this.getBackgroundDrawable().setBounds(0, 0, this.getWidth(), (int)((float)this.getWidth() * scale));
         this.getBackgroundDrawable().draw(canvas);
      }

      // The clip runs from clipOffset below the visible top to the visible bottom, in scrolled
      // content coordinates. For example, scrollY 300, clipOffset 100 and height 1600 give a clip
      // from 400 to 1900.
      int top = this.getScrollY() + this.clipOffset;
      int bottom = this.getScrollY() + this.getHeight();
      canvas.clipRect(0, top, this.getWidth(), bottom);
   }

   @Override
   public final void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      // The end is reached when scrollY equals child height minus view height. A 3000 px child in
      // a 2000 px view ends at scrollY 1000.
      boolean isScrolledToEnd = this.getScrollY() == this.getChildAt(0).getHeight() - this.getHeight();
      ScrollObserver observer = this.scrollObserver;
      if(observer != null) {
        observer.onScrolled(this.getScrollY(), isScrolledToEnd);
      }
    }

   public final int getBackgroundImageResId() {
      return this.backgroundImageResId;
   }

   public final void setBackgroundImageResId(int backgroundImageResId) {
      this.backgroundImageResId = backgroundImageResId;
   }

   @Nullable
   public final ScrollObserver getScrollObserver() {
      return this.scrollObserver;
   }

   public final void setScrollObserver(@Nullable ScrollObserver scrollObserver) {
      this.scrollObserver = scrollObserver;
   }

   /** Scrolls smoothly so that the content at position comes to the top. */
   public final void scrollToFeaturesPosition(int position) {
      this.smoothScrollTo(0, position);
   }
}
