/*
 * Shows a theme thumbnail with a centered selector glyph and animates it between two visual
 * states. init stacks a RoundedImageView that fills the frame under a fixed-size selector image
 * whose vector drawable exposes a path named "path". updateSelection drives a progress value
 * between 0 and 100, either directly or through a spring. setProgress maps that value onto both a
 * color overlay on the thumbnail and the selector path's fraction. The progress lives in a view
 * tag so the spring's value holder and direct calls share it, and the shadow flag picks the
 * overlay color at progress 0.
 */
package com.zenrolio.calculator.droidphone.viewmanagement.layout;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.zenrolio.calculator.droidphone.R;
import com.zenrolio.calculator.droidphone.ui.graphics.drawable.vector.SelectorVectorDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

public class ThemePreview extends FrameLayout {

	private RoundedImageView roundedImage;
	private AppCompatImageView selectorImage;
	private SpringAnimation springAnimation;
	private SelectorVectorDrawable.SelectorPath selectorPath;
	private ArgbEvaluator argbEvaluator;
	
	private int shadowColor;
	
	private int themeColor;

	private boolean deselected;

	private boolean shadowed;
	
	public ThemePreview(Context context) {
		super(context);
		init(context, null, 0);
	}

	public void setBorderColor(int borderColor) {
    	roundedImage.setBorderColor(borderColor);
	}
	
	public void setIsShadowed(boolean isShadowed) {
		// While deselected is set, shadow changes are ignored, so the overlay laid down by
		// setProgress is not replaced.
		if (!deselected) {
			shadowed = isShadowed;
			// SRC_OVER paints the color on top of the image, while TRANSPARENT leaves the image
			// unchanged. This replaces whatever filter setProgress applied last.
			roundedImage.setColorFilter(new PorterDuffColorFilter(shadowed ? shadowColor : Color.TRANSPARENT, PorterDuff.Mode.SRC_OVER));
		}
	}
	
	private void init(Context context, AttributeSet attrs, int defStyle) {
		shadowColor = Color.parseColor("#51000000");
		themeColor = ContextCompat.getColor(context, R.color.material_theme_selector);
		
		argbEvaluator = new ArgbEvaluator();
		roundedImage = new RoundedImageView(context, attrs, defStyle);
		selectorImage = new AppCompatImageView(context);

		// -1 is MATCH_PARENT, so the thumbnail fills the frame, and the selector, added second,
		// draws above it.
		addView(roundedImage, new LayoutParams(-1, -1));

		LayoutParams selectorLayoutParams = new LayoutParams(
            (int)getResources().getDimension(R.dimen.themes_screen_selector_view_width),
            (int)getResources().getDimension(R.dimen.themes_screen_selector_view_height));
		selectorLayoutParams.gravity = Gravity.CENTER;
		addView(selectorImage, selectorLayoutParams);

		if (roundedImage.getDrawable() != null) {
			roundedImage.getDrawable().setFilterBitmap(true);
		}
        SelectorVectorDrawable vectorDrawable = SelectorVectorDrawable.create(getResources(), R.drawable.vd_theme_selector, null);
		vectorDrawable.setCacheable(false);
        // The cast requires the drawable to contain a path named "path" of type SelectorPath,
        // whose fraction setProgress later writes.
        selectorPath = (SelectorVectorDrawable.SelectorPath)vectorDrawable.findPath("path");
        selectorImage.setImageDrawable(vectorDrawable);

		// The animated progress (0..100) is stored in a view tag.
		FloatValueHolder holder = new FloatValueHolder() {
			
			@Override
			public void setValue(float value) {
				setProgress(value);
			}
			
			@Override
			public float getValue() {
				// Before any progress is stored the tag is absent, so the first spring run starts
				// from 0.
				Object tagValue = getTag(Integer.MAX_VALUE);
		        return  tagValue instanceof Float?((float)tagValue):0f;
			}
		};
		
		// Stiffness 500 with the no-bounce damping ratio lets the value settle at its target
		// without oscillating around it.
		springAnimation = new SpringAnimation(holder).setSpring(new SpringForce().setStiffness(500f).setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY));
	}

	public ThemePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ThemePreview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	public ThemePreview(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init(context, attrs, defStyle);
	}

	private void setProgress(float value) {
		// The value is stored first so the holder's getValue, and any later animation, start from
		// it, including after a non-animated jump.
		setTag(Integer.MAX_VALUE, value);

		int shadowColorToUse = isShadowed() ? shadowColor : Color.TRANSPARENT;
		// Fraction value/100 blends from the shadow (or transparent) color to themeColor. For
		// example, value 50 gives the color halfway between them on each ARGB channel, and 100
		// gives themeColor exactly.
		int color = (int)argbEvaluator.evaluate(value / 100f, shadowColorToUse, themeColor);
		roundedImage.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_OVER));
		
		selectorPath.setFraction(value / 100f);
		selectorImage.invalidate();
	}
	
	public void updateSelection(boolean deselected, boolean animated) {
		this.deselected = deselected;
		if (animated) {
            // The spring runs from the stored progress toward 100 when deselected and toward 0
            // otherwise, retargeting an animation that is already running.
            springAnimation.animateToFinalPosition(deselected ?100f:0f);
		} else {
            setProgress(deselected ? 100f : 0f);
		}
	}

	public boolean isShadowed() {
		return shadowed;
	}
}
