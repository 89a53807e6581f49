/*
 * Horizontal list of image items that users cannot drag. It is driven instead by a runnable posted
 * on animation frames while the view is attached. Attaching resets lastFrameTime and posts the
 * runnable, and detaching removes it. setItems installs a new adapter over the given integer list.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScrollRunnable;

public final class WinBackFeaturesCarousel extends RecyclerView {
   /**
    * Created once per carousel, so the same instance is posted on attach and removed on detach.
    */
   public final ScrollRunnable scrollRunnable;
   public float scrollOffset;
   public long lastFrameTime;

   public WinBackFeaturesCarousel(@NonNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public WinBackFeaturesCarousel(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public WinBackFeaturesCarousel(@NonNull Context context, @Nullable AttributeSet attrs,
       int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.scrollRunnable = new ScrollRunnable(this, 22);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so items are
      // laid out in normal order along the horizontal axis.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
      this.setLayoutManager((LayoutManager)layoutManager);
   }

   public WinBackFeaturesCarousel(Context context, AttributeSet attrs, int defStyleAttr, int flags,
       DefaultConstructorMarker marker) {
      this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public final boolean onTouchEvent(@NonNull MotionEvent ev) {
      // Consuming every event without calling super keeps RecyclerView's own drag and fling
      // handling from running.
      return true;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Reset on every attach, so no frame time from an earlier attachment carries over.
      this.lastFrameTime = 0L;
      this.postOnAnimation(this.scrollRunnable);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Removes the pending runnable, so nothing posted while attached runs after detaching.
      this.removeCallbacks(this.scrollRunnable);
   }

   public final void setItems(@NonNull List<Integer> items) {
      // Each call replaces the previous adapter instead of updating it.
      WinBackFeaturesAdapter adapter = new WinBackFeaturesAdapter(this, items);
      this.setAdapter(adapter);
   }

   public static final class ImageViewHolder extends RecyclerView.ViewHolder {
      @NonNull
      public final ImageView imageView;

      public ImageViewHolder(@NonNull ImageView imageView) {
         super(imageView);
         this.imageView = imageView;
      }
   }
}
