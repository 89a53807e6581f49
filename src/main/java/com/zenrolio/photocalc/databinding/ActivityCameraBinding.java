/*
 * Gives typed access to a camera layout rooted at a FrameLayout: a preview, a crop overlay, top
 * and bottom control bars with overlays, and capture, close, torch and zoom controls. bind looks
 * up fifteen children in a fixed nested order and throws NullPointerException at the first one
 * that is missing. Twelve of them are kept in public final fields, while the two guidelines and
 * zoom_layout are only checked for presence. id is assigned in the else branches as each check
 * fails, so the exception names the exact view that is missing.
 */
package com.zenrolio.photocalc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;

import com.zenrolio.photocalc.R;
import com.zenrolio.photocalc.camera.CropView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCameraBinding implements ViewBinding {

    /**
     * Each field is set once by the constructor. When the object is built through bind, each field
     * refers to a child of rootView found by its ID.
     */
    public final FrameLayout bottomControls;
    /**
     * Typed as plain View because bind keeps the lookup result without a cast, so any View
     * subclass is accepted here.
     */
    public final View bottomOverlay;
    public final ImageButton captureButton;
    public final ImageButton closeButton;
    public final CropView cropOverlay;
    /**
     * bind passes the inflated view itself, cast to FrameLayout. A root of any other type makes
     * that cast throw ClassCastException.
     */
    public final FrameLayout rootView;
    public final FrameLayout topControls;
    public final View topOverlay;
    public final ImageButton torchButton;
    public final PreviewView viewFinder;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final SeekBar zoomSlider;

    /**
     * Takes rootView first, then the children in field order, matching the call in bind. It stores
     * them without checking for null.
     */
    public ActivityCameraBinding(FrameLayout rootView, FrameLayout bottomControls, View bottomOverlay, ImageButton captureButton, ImageButton closeButton, CropView cropOverlay, FrameLayout topControls, View topOverlay, ImageButton torchButton, PreviewView viewFinder, ImageButton zoomInButton, ImageButton zoomOutButton, SeekBar zoomSlider) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.bottomOverlay = bottomOverlay;
        this.captureButton = captureButton;
        this.closeButton = closeButton;
        this.cropOverlay = cropOverlay;
        this.topControls = topControls;
        this.topOverlay = topOverlay;
        this.torchButton = torchButton;
        this.viewFinder = viewFinder;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.zoomSlider = zoomSlider;
    }

    public static ActivityCameraBinding bind(View view) {
        // Set up front because bottom_controls is the one check with no else branch: if
        // bottomControls is null, control falls straight to the throw with this value.
        int id = R.id.bottom_controls;
        FrameLayout bottomControls = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_controls);
        if (bottomControls != null) {
            // The guideline must exist but is not kept. Its lookup only gates the rest of the
            // chain.
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.bottom_guideline)) != null) {
                View bottomOverlay = ViewBindings.findChildViewById(view, R.id.bottom_overlay);
                if (bottomOverlay != null) {
                    ImageButton captureButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.capture_button);
                    if (captureButton != null) {
                        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close_button);
                        if (closeButton != null) {
                            CropView cropOverlay = (CropView) ViewBindings.findChildViewById(view, R.id.crop_overlay);
                            if (cropOverlay != null) {
                                FrameLayout topControls = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_controls);
                                if (topControls != null) {
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.top_guideline)) != null) {
                                        View topOverlay = ViewBindings.findChildViewById(view, R.id.top_overlay);
                                        if (topOverlay != null) {
                                            ImageButton torchButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.torch_button);
                                            if (torchButton != null) {
                                                PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(view, R.id.view_finder);
                                                if (viewFinder != null) {
                                                    ImageButton zoomInButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.zoom_in);
                                                    if (zoomInButton != null) {
                                                        // zoom_layout is only checked for presence; the zoom
                                                        // buttons and slider are bound one by one.
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.zoom_layout)) != null) {
                                                            ImageButton zoomOutButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.zoom_out);
                                                            if (zoomOutButton != null) {
                                                                SeekBar zoomSlider = (SeekBar) ViewBindings.findChildViewById(view, R.id.zoom_slider);
                                                                if (zoomSlider != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root cast comes after them, so a missing child is
                                                                    // reported before a root of the wrong type.
                                                                    return new ActivityCameraBinding((FrameLayout) view, bottomControls, bottomOverlay, captureButton, closeButton, cropOverlay, topControls, topOverlay, torchButton, viewFinder, zoomInButton, zoomOutButton, zoomSlider);
                                                                }
                                                                // Each else branch below records the ID whose lookup
                                                                // just failed. For example, if view_finder is
                                                                // missing the chain stops at its check, id becomes
                                                                // R.id.view_finder, and the message names that
                                                                // resource.
                                                                id = R.id.zoom_slider;
                                                            } else {
                                                                id = R.id.zoom_out;
                                                            }
                                                        } else {
                                                            id = R.id.zoom_layout;
                                                        }
                                                    } else {
                                                        id = R.id.zoom_in;
                                                    }
                                                } else {
                                                    id = R.id.view_finder;
                                                }
                                            } else {
                                                id = R.id.torch_button;
                                            }
                                        } else {
                                            id = R.id.top_overlay;
                                        }
                                    } else {
                                        id = R.id.top_guideline;
                                    }
                                } else {
                                    id = R.id.top_controls;
                                }
                            } else {
                                id = R.id.crop_overlay;
                            }
                        } else {
                            id = R.id.close_button;
                        }
                    } else {
                        id = R.id.capture_button;
                    }
                } else {
                    id = R.id.bottom_overlay;
                }
            } else {
                id = R.id.bottom_guideline;
            }
        }
        // Single exit for every failed lookup. id holds the ID set by whichever branch failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
