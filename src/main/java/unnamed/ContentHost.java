package unnamed;

import android.view.ViewGroup;

/**
 * A window's views for animating its content when the window resizes it (as for the keyboard):
 * the layout the window resizes, whose height is watched, and the content, whose height follows it
 * in an animation.
 */
public final class ContentHost {
    public static final ContentHost.Factory DEFAULT = new ContentHost.Factory();
    public final ViewGroup decorView;
    public final ViewGroup view;
    public final ViewGroup contentView;

    public ContentHost(ViewGroup decorView, ViewGroup resizableLayout, ViewGroup contentView) {
        this.decorView = decorView;
        this.view = resizableLayout;
        this.contentView = contentView;
    }

    public static final class Factory {
    }
}
