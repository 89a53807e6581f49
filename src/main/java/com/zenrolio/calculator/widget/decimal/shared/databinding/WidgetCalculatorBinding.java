/*
 * Checks that an inflated calculator view tree has every expected digit button, operator button,
 * display and divider view, and keeps references to just four of them: the clear and separator
 * buttons and the current and previous displays. The static bind method walks the ids in a fixed
 * order, from button_0 through top_layout. It tracks the id under test so a failure can name it.
 * It requires the root to be a LinearLayout, builds the binding from the four kept views, and then
 * stores the root separately. getRoot returns that stored view.
 */
package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.MiscUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Only four child views are kept in fields; every other id that bind looks up is a presence check
 * whose result is discarded.
 */
public final class WidgetCalculatorBinding implements ViewBinding {


    /**
     * Filled from R.id.button_clear. It is one of only two buttons kept, along with
     * separatorButton.
     */
    @NonNull
    public final ImageButton clearButton;


    /**
     * Filled from R.id.current_display.
     */
    @NonNull
    public final TextView currentDisplay;


    /**
     * Filled from R.id.button_separator.
     */
    @NonNull
    public final ImageButton separatorButton;


    /**
     * Filled from R.id.previous_display.
     */
    @NonNull
    public final TextView previousDisplay;

    /**
     * The arguments are ordered clear, separator, current display, previous display, which differs
     * from the field declaration order. The two ImageButtons and the two TextViews share types, so
     * swapping either pair compiles silently and crosses the references. The constructor has no
     * root parameter.
     */
    public WidgetCalculatorBinding(@NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.clearButton = imageButton;
        this.separatorButton = imageButton2;
        this.currentDisplay = textView;
        this.previousDisplay = textView2;
    }

    @NonNull
    public static WidgetCalculatorBinding bind(@NonNull View view) {
        // missingId is reassigned before every lookup, so it always names the check in progress.
        // For example, if button_0 through button_4 are found but button_5 is not, the nested ifs
        // fall out with missingId equal to R.id.button_5, and the throw below names it.
        int missingId = R.id.button_0;
        // The ten digit buttons, button_0 to button_9, are checked in numeric order and must each
        // resolve to an ImageButton, but none is stored.
        if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_0, view)) == null) {
        } else {
            missingId = R.id.button_1;
            if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_1, view)) == null) {
            } else {
                missingId = R.id.button_2;
                if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_2, view)) == null) {
                } else {
                    missingId = R.id.button_3;
                    if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_3, view)) == null) {
                    } else {
                        missingId = R.id.button_4;
                        if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_4, view)) == null) {
                        } else {
                            missingId = R.id.button_5;
                            if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_5, view)) == null) {
                            } else {
                                missingId = R.id.button_6;
                                if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_6, view)) == null) {
                                } else {
                                    missingId = R.id.button_7;
                                    if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_7, view)) == null) {
                                    } else {
                                        missingId = R.id.button_8;
                                        if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_8, view)) == null) {
                                        } else {
                                            missingId = R.id.button_9;
                                            if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_9, view)) == null) {
                                            } else {
                                                // button_add and button_backspace are presence
                                                // checks only; the first operator button kept is
                                                // button_clear, which comes next.
                                                missingId = R.id.button_add;
                                                if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_add, view)) == null) {
                                                } else {
                                                    missingId = R.id.button_backspace;
                                                    if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_backspace, view)) == null) {
                                                    } else {
                                                        missingId = R.id.button_clear;
                                                        // Kept for the binding. The lookups before it must
                                                        // all succeed for this line to run.
                                                        ImageButton imageButton = (ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_clear, view);
                                                        if (imageButton == null) {
                                                        } else {
                                                            // button_divide, button_equals, button_invert_sign,
                                                            // button_multiply and button_percent are required
                                                            // but discarded.
                                                            missingId = R.id.button_divide;
                                                            if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_divide, view)) == null) {
                                                            } else {
                                                                missingId = R.id.button_equals;
                                                                if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_equals, view)) == null) {
                                                                } else {
                                                                    missingId = R.id.button_invert_sign;
                                                                    if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_invert_sign, view)) == null) {
                                                                    } else {
                                                                        missingId = R.id.button_multiply;
                                                                        if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_multiply, view)) == null) {
                                                                        } else {
                                                                            missingId = R.id.button_percent;
                                                                            if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_percent, view)) == null) {
                                                                            } else {
                                                                                missingId = R.id.button_separator;
                                                                                // The second kept button. button_subtract, checked
                                                                                // next, is only required to exist.
                                                                                ImageButton imageButton2 = (ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_separator, view);
                                                                                if (imageButton2 == null) {
                                                                                } else {
                                                                                    missingId = R.id.button_subtract;
                                                                                    if (((ImageButton) MiscUtils.findViewByIdRecursive(R.id.button_subtract, view)) == null) {
                                                                                    } else {
                                                                                        missingId = R.id.current_display;
                                                                                        // A view with this id that is not a TextView throws
                                                                                        // ClassCastException at this cast, not the
                                                                                        // missing-view message; the same holds for every
                                                                                        // typed lookup in this chain.
                                                                                        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(R.id.current_display, view);
                                                                                        if (textView == null) {
                                                                                        } else {
                                                                                            // The four divider FrameLayouts and display_layout
                                                                                            // are checked in the order bottom common, bottom
                                                                                            // large, layout, top common, top large; each is
                                                                                            // required but not stored.
                                                                                            missingId = R.id.display_bottom_divider_common;
                                                                                            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.display_bottom_divider_common, view)) == null) {
                                                                                            } else {
                                                                                                missingId = R.id.display_bottom_divider_large;
                                                                                                if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.display_bottom_divider_large, view)) == null) {
                                                                                                } else {
                                                                                                    missingId = R.id.display_layout;
                                                                                                    if (((LinearLayout) MiscUtils.findViewByIdRecursive(R.id.display_layout, view)) == null) {
                                                                                                    } else {
                                                                                                        missingId = R.id.display_top_divider_common;
                                                                                                        if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.display_top_divider_common, view)) == null) {
                                                                                                        } else {
                                                                                                            missingId = R.id.display_top_divider_large;
                                                                                                            if (((FrameLayout) MiscUtils.findViewByIdRecursive(R.id.display_top_divider_large, view)) == null) {
                                                                                                            } else {
                                                                                                                missingId = R.id.previous_display;
                                                                                                                // The last of the four kept child views; after it,
                                                                                                                // only presence checks remain.
                                                                                                                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(R.id.previous_display, view);
                                                                                                                if (textView2 == null) {
                                                                                                                } else {
                                                                                                                    // previous_display_divider must be an ImageView and
                                                                                                                    // title_logo a TextView. Both are checked and
                                                                                                                    // dropped before the final top_layout check.
                                                                                                                    missingId = R.id.previous_display_divider;
                                                                                                                    if (((ImageView) MiscUtils.findViewByIdRecursive(R.id.previous_display_divider, view)) == null) {
                                                                                                                    } else {
                                                                                                                        missingId = R.id.title_logo;
                                                                                                                        if (((TextView) MiscUtils.findViewByIdRecursive(R.id.title_logo, view)) == null) {
                                                                                                                        } else {
                                                                                                                            missingId = R.id.top_layout;
                                                                                                                            // top_layout is the last id checked. Only when it
                                                                                                                            // resolves does bind go on to cast the root and
                                                                                                                            // build the binding; every earlier null falls
                                                                                                                            // through to the throw.
                                                                                                                            if (((LinearLayout) MiscUtils.findViewByIdRecursive(R.id.top_layout, view)) != null) {
                                                                                                                                // The root must be a LinearLayout, though it is not kept
                                                                                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                                                                                // The kept views are passed in constructor order:
                                                                                                                                // clear button, separator button, current display,
                                                                                                                                // previous display.
                                                                                                                                WidgetCalculatorBinding binding = new WidgetCalculatorBinding(imageButton, imageButton2, textView, textView2);
                                                                                                                                // The root is assigned after construction because
                                                                                                                                // the constructor takes no root. getRoot then
                                                                                                                                // returns the exact view bind received, typed as
                                                                                                                                // View even though the cast above has already
                                                                                                                                // confirmed it is a LinearLayout.
                                                                                                                                binding.rootView = view;
                                                                                                                                return binding;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout that has every view except title_logo reaches here with missingId
        // equal to R.id.title_logo. The message then ends with that id's full resource name from
        // getResourceName.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Never reached, because throwJavaNpe throws. The return exists only because that method
        // is declared void.
        return null;
    }

  /** The view bind() was given; null only for a binding built directly. */
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    // Returns the stored root as a plain View, so a caller that needs LinearLayout methods must
    // cast it.
    return rootView;
  }
}
