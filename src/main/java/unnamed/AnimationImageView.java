/*
 * An ImageView that forwards its own animation start and end callbacks to an optional listener and
 * can recolor a ShapeDrawable background in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimationImageView extends ImageView {
    public Animation.AnimationListener animationListener;
    public int backgroundColor;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // With no listener set, only the ImageView handling runs; otherwise the listener receives
        // getAnimation(), the animation currently attached to the view.
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // For any other background, including none, the call changes nothing and backgroundColor
        // keeps its last value.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }

    public AnimationImageView(Context context) {
        super(context);
    }
}
