/*
 * Builds a horizontal, rounded popup panel of text items and shows it just below an anchor view,
 * kept inside a right-hand screen margin. Callers construct it, add items by string resource id,
 * optionally set a listener, then call showAt. A tap passes the item's id to the listener and
 * closes the panel. The static currentPopupRef is shared by every instance: showAt dismisses the
 * panel it refers to before showing its own, so panels shown this way replace one another.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrolio.calculator.freedecimal.R;

import java.lang.ref.SoftReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionPanelPopup {
	/**
	 * Soft reference to the last panel shown. If it has been cleared under memory pressure, showAt
	 * finds nothing to dismiss.
	 */
	public static SoftReference currentPopupRef;
	
	public final Context context;
	
	public final PopupWindow popupWindow;
	
	public final LinearLayout container;
	
	/**
	 * Receives the tapped item's resource id. While it is null, a tap only closes the panel.
	 */
	public Function1 listener;
	
	/**
	 * Items added so far, which is also used as the container's weight sum.
	 */
	public int itemCount;
	
	static {
		new Companion(null);
	}
	
	public ActionPanelPopup(final Context context) {
		this.context = context;
		this.popupWindow = new PopupWindow(context);
		this.container = (new LinearLayout(context));
		// A touch outside the panel closes it.
		this.popupWindow.setTouchInterceptor((view, event) -> {
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
				this.popupWindow.dismiss();
				return true;
			}
			return false;
		});
		this.container.setLayoutParams(
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
				));
		this.container.setOrientation(LinearLayout.HORIZONTAL);
		this.container.setBackground(
				new ColorDrawable(
						context.getColor(com.zenrolio.calculator.freedecimal.R.color.surface_container_highest)));
		this.container.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				// The corner radius is 12dp at the system density, e.g. 36px at density 3.
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 12 * Resources.getSystem().getDisplayMetrics().density);
			}
		});
		// Clipping keeps the square background from being drawn past the rounded corners.
		this.container.setClipToOutline(true);
		this.popupWindow.setContentView(this.container);
	}
	
	public final void addItem(final int n) {
		final Context context = this.context;
		final TextView textView = new TextView(context);
		final TypedValue selectable = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, selectable, true);
		final Drawable background = ContextCompat.getDrawable(context, selectable.resourceId);
		// If the drawable is missing, an IllegalStateException is thrown before anything is added,
		// so itemCount and the container stay unchanged.
		if (background != null) {
			textView.setBackground(background);
			textView.setIncludeFontPadding(false);
			textView.setTextColor(context.getColor(com.zenrolio.calculator.freedecimal.R.color.on_surface));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
					16.0f);
			// 14dp of padding on every side, e.g. 42px at density 3.
			final int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					14,
					Resources.getSystem().getDisplayMetrics()));
			textView.setPadding(padding,
					padding,
					padding,
					padding);
			textView.setLayoutParams(
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT,
							1.0f));
			// n is a string resource id, so setText looks the text up from resources.
			textView.setText(n);
			// A tap hands the item's id to the listener and closes the panel.
			textView.setOnClickListener(view -> {
				if (this.listener != null) {
					this.listener.invoke(n);
				}
				this.popupWindow.dismiss();
			});
			++this.itemCount;
			// Each item has weight 1 and the sum tracks the count, so three items give weightSum 3
			// and split any extra width equally.
			this.container.setWeightSum(  (float) this.itemCount);
			this.container.addView(textView);
			return;
		}
		Intrinsics.throwIllegalState("Required value was null.");
	}
	
	public final void setListener(final Function1 listener) {
		this.listener = listener;
	}
	
	public final void showAt(final View view) {
		final SoftReference currentPopupRef = ActionPanelPopup.currentPopupRef;
		Object value;
		if (currentPopupRef != null) {
			value = currentPopupRef.get();
		}
		else {
			value = null;
		}
		if (value != null) {
			final PopupWindow popupWindow = ((ActionPanelPopup) value).popupWindow;
			if (popupWindow.isShowing()) {
				// A failure to dismiss the old panel is ignored so this one can still be shown.
				try {
					popupWindow.dismiss();
				}
				catch (IllegalArgumentException ex) {
				}
			}
		}
		ActionPanelPopup.currentPopupRef = null;
		final Context context = this.context;
		// Nothing is shown over a finishing Activity, and the old reference was already cleared
		// above.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		final ColorDrawable backgroundDrawable = new ColorDrawable(0);
		final PopupWindow popupWindow2 = this.popupWindow;
		popupWindow2.setBackgroundDrawable(backgroundDrawable);
		final LinearLayout container = this.container;
		popupWindow2.setWidth(container.getLayoutParams().width);
		popupWindow2.setHeight(container.getLayoutParams().height);
		popupWindow2.setContentView(container);
		final int[] array = new int[2];
		view.getLocationInWindow(array);
		final Rect rect = new Rect(array[0],
				array[1],
				array[0] + view.getWidth(),
				array[1] + view.getHeight());
		// The panel is measured first because placement needs its width.
		container.measure(-2,
				-2);
		final int measuredWidth = container.getMeasuredWidth();
		final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		final float n = 16.0f;
		final int margin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, Resources.getSystem().getDisplayMetrics()));
		int left = rect.left;
		// The panel is right-aligned with the anchor unless that would pass the 16dp margin, in
		// which case its right edge is pinned to the margin. For example, with screen 1080, margin
		// 48, anchor left 900 and width 150, and panel 400: alignedLeft is 650 and alignedRight is
		// 1050, which is over 1032, so left becomes 632.
		final int alignedLeft = left + view.getWidth() - measuredWidth;
		final int alignedRight = measuredWidth + alignedLeft;
		final int maxRight = screenWidth - margin;
		if (alignedRight > maxRight) {
			left = screenWidth - measuredWidth - margin;
		}
		else {
			left = alignedLeft;
		}
		final int bottom = rect.bottom;
		popupWindow2.setAnimationStyle(R.style.ActionPanelDropdown);
		popupWindow2.setTouchable(true);
		popupWindow2.setFocusable(true);
		// Touches outside the panel then reach the constructor's interceptor as ACTION_OUTSIDE,
		// which dismisses it.
		popupWindow2.setOutsideTouchable(true);
		popupWindow2.showAtLocation(view,
				0,
				left,
				bottom);
		// The reference is stored only after showing, so the early return above leaves none
		// behind.
		ActionPanelPopup.currentPopupRef = new SoftReference(this);
	}
	
	public static final class Companion {
		public Companion(final DefaultConstructorMarker marker) {
		}
	}
}
