package com.zenrolio.calculator.widget.decimal.shared.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.calculator.freedecimal.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the calculator widget layout. Thirty ids are checked in order, but only the clear
 * and separator buttons and the two displays are kept; the rest just have to exist with the
 * expected types.
 */
public final class WidgetCalculatorBinding implements ViewBinding {


    @NonNull
    public final ImageButton clearButton;


    @NonNull
    public final TextView currentDisplay;


    @NonNull
    public final ImageButton separatorButton;


    @NonNull
    public final TextView previousDisplay;

    /**
     * Both pairs share a type, so swapping clearButton with separatorButton, or currentDisplay
     * with previousDisplay, still compiles. The argument order is clear, separator, current,
     * previous, which differs from the order the fields are declared in.
     */
    public WidgetCalculatorBinding(@NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.clearButton = imageButton;
        this.separatorButton = imageButton2;
        this.currentDisplay = textView;
        this.previousDisplay = textView2;
    }

    @NonNull
    public static WidgetCalculatorBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: digits 0 to 9, then the operator buttons by name, then the
        // display parts, title_logo and top_layout. missingId is updated before each one, so the
        // first absent id is reported and nothing after it is looked up. For example, with
        // button_0 to button_9 found and button_add absent, the message names button_add.
        int missingId = R.id.button_0;
        // Every digit and operator id must be an ImageButton even though only clear and separator
        // are stored; a view of another type with one of these ids fails the cast.
        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_0)) == null) {
        } else {
            missingId = R.id.button_1;
            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_1)) == null) {
            } else {
                missingId = R.id.button_2;
                if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_2)) == null) {
                } else {
                    missingId = R.id.button_3;
                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_3)) == null) {
                    } else {
                        missingId = R.id.button_4;
                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_4)) == null) {
                        } else {
                            missingId = R.id.button_5;
                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_5)) == null) {
                            } else {
                                missingId = R.id.button_6;
                                if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_6)) == null) {
                                } else {
                                    missingId = R.id.button_7;
                                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_7)) == null) {
                                    } else {
                                        missingId = R.id.button_8;
                                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_8)) == null) {
                                        } else {
                                            missingId = R.id.button_9;
                                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_9)) == null) {
                                            } else {
                                                missingId = R.id.button_add;
                                                if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_add)) == null) {
                                                } else {
                                                    missingId = R.id.button_backspace;
                                                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_backspace)) == null) {
                                                    } else {
                                                        missingId = R.id.button_clear;
                                                        // Kept as clearButton, the first of the four stored
                                                        // views.
                                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_clear);
                                                        if (imageButton == null) {
                                                        } else {
                                                            missingId = R.id.button_divide;
                                                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_divide)) == null) {
                                                            } else {
                                                                missingId = R.id.button_equals;
                                                                if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_equals)) == null) {
                                                                } else {
                                                                    missingId = R.id.button_invert_sign;
                                                                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_invert_sign)) == null) {
                                                                    } else {
                                                                        missingId = R.id.button_multiply;
                                                                        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_multiply)) == null) {
                                                                        } else {
                                                                            missingId = R.id.button_percent;
                                                                            if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_percent)) == null) {
                                                                            } else {
                                                                                missingId = R.id.button_separator;
                                                                                // Kept as separatorButton.
                                                                                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_separator);
                                                                                if (imageButton2 == null) {
                                                                                } else {
                                                                                    missingId = R.id.button_subtract;
                                                                                    if (((ImageButton) ViewBindings.findChildViewById(view, R.id.button_subtract)) == null) {
                                                                                    } else {
                                                                                        missingId = R.id.current_display;
                                                                                        // Kept as currentDisplay and must be a TextView.
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.current_display);
                                                                                        if (textView == null) {
                                                                                        } else {
                                                                                            missingId = R.id.display_bottom_divider_common;
                                                                                            // All four display dividers are FrameLayouts, and
                                                                                            // the common and large variants must both be
                                                                                            // present.
                                                                                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.display_bottom_divider_common)) == null) {
                                                                                            } else {
                                                                                                missingId = R.id.display_bottom_divider_large;
                                                                                                if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.display_bottom_divider_large)) == null) {
                                                                                                } else {
                                                                                                    missingId = R.id.display_layout;
                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.display_layout)) == null) {
                                                                                                    } else {
                                                                                                        missingId = R.id.display_top_divider_common;
                                                                                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.display_top_divider_common)) == null) {
                                                                                                        } else {
                                                                                                            missingId = R.id.display_top_divider_large;
                                                                                                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.display_top_divider_large)) == null) {
                                                                                                            } else {
                                                                                                                missingId = R.id.previous_display;
                                                                                                                // Kept as previousDisplay.
                                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.previous_display);
                                                                                                                if (textView2 == null) {
                                                                                                                } else {
                                                                                                                    missingId = R.id.previous_display_divider;
                                                                                                                    // previous_display_divider must be an ImageView and
                                                                                                                    // title_logo a TextView; changing either type in the
                                                                                                                    // layout makes these casts throw.
                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.previous_display_divider)) == null) {
                                                                                                                    } else {
                                                                                                                        missingId = R.id.title_logo;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title_logo)) == null) {
                                                                                                                        } else {
                                                                                                                            missingId = R.id.top_layout;
                                                                                                                            // top_layout is the last check, and only after it
                                                                                                                            // passes is the binding built.
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.top_layout)) != null) {
                                                                                                                                // The root must be a LinearLayout, though it is not kept
                                                                                                                                LinearLayout linearLayout = (LinearLayout) view;
                                                                                                                                WidgetCalculatorBinding binding = new WidgetCalculatorBinding(imageButton, imageButton2, textView, textView2);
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
        // Reached after any null lookup; if this call returns, the method ends with null.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

  /** The view bind() was given; null only for a binding built directly. */
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
