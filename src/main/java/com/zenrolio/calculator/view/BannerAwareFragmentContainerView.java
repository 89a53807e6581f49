/*
 * Frame layout that tracks a banner's visible height and a start inset as two observable int
 * properties, both starting at 0. A height change goes through HeightObserver to every registered
 * HeightListener. A start-inset change goes through InsetObserver to insetListener. insetListener
 * stays null until setupBanner runs, so inset changes made before then reach nobody.
 */
package com.zenrolio.calculator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import unnamed.BannerLayoutListener;
import unnamed.HeightListener;
import unnamed.MultiCaseAction;
import unnamed.TaggedCallback;
import unnamed.ViewTags;
import unnamed.WindowInsetsHelper;

public final class BannerAwareFragmentContainerView extends FrameLayout {
    /**
     * Index 0 is bannerHeight and index 1 is bannerStartInset, and the accessors pass these to
     * their observers.
     */
    public static final KProperty[] properties;
    public MultiCaseAction insetListener;
    public final InsetObserver insetObserver;
    public final HeightObserver heightObserver;
    /**
     * HeightObserver notifies these listeners with each new banner height, and the list starts
     * empty.
     */
    public final ArrayList<HeightListener> heightListeners;

    static {
        properties = new KProperty[]{new MutablePropertyReference1Impl(BannerAwareFragmentContainerView.class, "bannerHeight", "getBannerHeight()I", 0), new MutablePropertyReference1Impl(BannerAwareFragmentContainerView.class, "bannerStartInset", "getBannerStartInset()I", 0)};
    }

    public BannerAwareFragmentContainerView(Context context) {
        // Mask 2 marks the attribute set as omitted, so it becomes null.
        this(context, null, 2, null);
    }

    public BannerAwareFragmentContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        HeightObserver heightObserver;
        InsetObserver insetObserver;
        heightObserver = new HeightObserver(0, this);
        this.heightObserver = heightObserver;
        insetObserver = new InsetObserver(0, this);
        this.insetObserver = insetObserver;
        this.heightListeners = new ArrayList<>();
    }

    public BannerAwareFragmentContainerView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    // A hidden banner counts as zero height; listeners are only notified on an actual change.
    public static final void updateBannerHeight(View view, BannerAwareFragmentContainerView bannerAwareFragmentContainerView) {
        // INVISIBLE and GONE banners both count as height 0.
        int height = view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        // For example, a banner that goes from 120 px visible to GONE sets 0 and notifies
        // listeners, while a second pass that finds 0 again does nothing.
        if (bannerAwareFragmentContainerView.getBannerHeight() != height) {
            bannerAwareFragmentContainerView.setBannerHeight(height);
        }
    }

    private final void setBannerHeight(int height) {
        // Setting the value through the observer triggers its afterChange, which notifies the
        // height listeners.
        this.heightObserver.setValue(this, properties[0], Integer.valueOf(height));
    }

    public final int getBannerHeight() {
        return ((Number) this.heightObserver.getValue(this, properties[0])).intValue();
    }

    public int getBannerStartInset() {
        return ((Number) this.insetObserver.getValue(this, properties[1])).intValue();
    }

    public void setBannerStartInset(int inset) {
        this.insetObserver.setValue(this, properties[1], Integer.valueOf(inset));
    }

    public final void setupBanner(View view, View bannerView) {
        // Creates the listener that InsetObserver calls with a changed start inset, so this
        // assignment is what lets inset changes be forwarded.
        this.insetListener = new MultiCaseAction(view, 2);
        TaggedCallback taggedCallback = new TaggedCallback(this, 5);
        WeakHashMap weakHashMap = ViewTags.viewMap;
        // Window insets delivered to view go to a TaggedCallback on this container.
        WindowInsetsHelper.setInsetsListener(view, taggedCallback);
        // On every layout change of view, a BannerLayoutListener holding the banner view and this
        // container is called.
        view.addOnLayoutChangeListener(new BannerLayoutListener(bannerView, this));
    }
}
