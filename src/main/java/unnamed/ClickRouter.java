package unnamed;

import android.view.View;

import com.zenrolio.aicalc.design.databinding.IncludeKeypadScientificBinding;
import com.zenrolio.aicalc.design.widget.keypad.KeypadLayout;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.DisplayStatusRow;
import com.zenrolio.calculator.resources.decimal.view.AutoSnappingHorizontalScrollView;
import com.zenrolio.calculator.resources.decimal.view.CalculatorAlviTiaDrawerLayout;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;
import com.zenrolio.foundation.advertising.lanvitec.DefaultLanviTecConfiguration;
import com.zenrolio.foundation.advertising.lanvitec.variant.LanviTecAdVariant;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several unrelated views. The type chosen at construction decides
 * both how target is cast and what a click does. A target of the wrong class for its type fails
 * with ClassCastException only when the view is clicked, not when the router is built.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Types 0 to 7 each select their own case. Any other value falls into the default branch,
     * which expects a TooltipOverlayView.
     */
    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // The child listener is read at click time, so a listener set or cleared after
                    // this router was attached still applies. With no listener the click does
                    // nothing.
                    View.OnClickListener listener = ((AutoSnappingHorizontalScrollView) target).childClickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return;
                }
            case 1:
                {
                    // Logs the close-button tap against the container's activity under
                    // "bannerAdCloseButton". Nothing in this branch hides or removes the banner.
                    BannerAdContainer container = (BannerAdContainer) target;
                    boolean debug = BannerAdContainer.DEBUG;
                    PurchaseDispatcher.companion2.getClass();
                    ((PurchaseDispatcher.Companion) null).getInstance().tracker.logClick(container.activity, "bannerAdCloseButton");
                    return;
                }
            case 2:
                {
                    // The ViewHolder is itself the View being hidden.
                    View holderView = (ViewHolder) target;
                    int flag = ViewHolder.flag;
                    // 8 is View.GONE, so the holder also stops taking space in layout.
                    // View.INVISIBLE would keep its space.
                    holderView.setVisibility(8);
                    return;
                }
            case 3:
                {
                    // The target must be the calculator drawer subclass, even though only the base
                    // drawer method is called.
                    AlviTiaDrawerLayout layout = (CalculatorAlviTiaDrawerLayout) target;
                    int[] ids = AlviTiaDrawerLayout.ATTRS;
                    layout.closeDrawer(false);
                    return;
                }
            case 4:
                // All handling of a cross-promo variant click lives in
                // DefaultLanviTecConfiguration. The clicked view is passed along with the
                // variant.
                DefaultLanviTecConfiguration.handleClick((LanviTecAdVariant) target, view);
                return;
            case 5:
                {
                    // Same pattern as type 0: with no listener set, a trig-unit tap does nothing.
                    Function0 listener = ((DisplayStatusRow) target).trigUnitClickListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    return;
                }
            case 6:
                {
                    // The controller must be a BannerAdHost. A null controller throws
                    // NullPointerException at getClass(), and any other type fails the cast below.
                    Controller controller = ((ScreenHost) target).holder.controller;
                    controller.getClass();
                    BannerAdHost host = (BannerAdHost) controller;
                    ConsentFormOwner owner = host.loader;
                    TypeStrategy strategy = new TypeStrategy(host);
                    owner.getClass();
                    // The consent event is logged before the form is requested, so it is recorded
                    // even if the form never shows.
                    Logger.INSTANCE.log(ConsentEvents.create());
                    // The form is shown on the loader's activity. The dismiss listener carries a
                    // strategy built from this host, so the result is routed back to it.
                    UserMessagingPlatform.showPrivacyOptionsForm(owner.activity, new ConsentDismissListener(strategy));
                    return;
                }
            case 7:
                {
                    // Maps each scientific-keypad view to its CalculatorButton by comparing it
                    // with the binding's views in order, and the first match wins. A view that
                    // matches none is ignored. A new key needs a branch here as well as a view in
                    // the binding.
                    KeypadLayout layout = (KeypadLayout) target;
                    IncludeKeypadScientificBinding binding = layout.scientificBinding;
                    if (Intrinsics.areEqual(view, binding.clearButton)) {
                        // onKeyClick is re-read in every branch, so the callback current at click
                        // time is used. A null callback drops the press.
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.CLEAR);
                        }
                    } else if (Intrinsics.areEqual(view, binding.secondModeButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SECONDARY);
                        }
                    } else if (Intrinsics.areEqual(view, binding.mcButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.MC);
                        }
                    } else if (Intrinsics.areEqual(view, binding.mPlusButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.M_PLUS);
                        }
                    } else if (Intrinsics.areEqual(view, binding.mMinusButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.M_MINUS);
                        }
                    } else if (Intrinsics.areEqual(view, binding.mrButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.MR);
                        }
                    } else if (Intrinsics.areEqual(view, binding.sinButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SIN);
                        }
                    } else if (Intrinsics.areEqual(view, binding.cosButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.COS);
                        }
                    } else if (Intrinsics.areEqual(view, binding.tanButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.TAN);
                        }
                    } else if (Intrinsics.areEqual(view, binding.sinhButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SIN_H);
                        }
                    } else if (Intrinsics.areEqual(view, binding.coshButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.COS_H);
                        }
                    } else if (Intrinsics.areEqual(view, binding.tanhButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.TAN_H);
                        }
                    } else if (Intrinsics.areEqual(view, binding.piButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.PI);
                        }
                    } else if (Intrinsics.areEqual(view, binding.eButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.E);
                        }
                    } else if (Intrinsics.areEqual(view, binding.sqrtButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SQRT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.parenButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.PAREN);
                        }
                    } else if (Intrinsics.areEqual(view, binding.percentButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.PERCENT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.divButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.DIV);
                        }
                    } else if (Intrinsics.areEqual(view, binding.lnButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.LN);
                        }
                    } else if (Intrinsics.areEqual(view, binding.log10Button)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.LOG10);
                        }
                    } else if (Intrinsics.areEqual(view, binding.sevenButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SEVEN);
                        }
                    } else if (Intrinsics.areEqual(view, binding.eightButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.EIGHT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.nineButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.NINE);
                        }
                    } else if (Intrinsics.areEqual(view, binding.mulButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.MUL);
                        }
                    } else if (Intrinsics.areEqual(view, binding.invertButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.INVERT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.cbrtButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.CBRT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.fourButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.FOUR);
                        }
                    } else if (Intrinsics.areEqual(view, binding.fiveButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.FIVE);
                        }
                    } else if (Intrinsics.areEqual(view, binding.sixButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.SIX);
                        }
                    } else if (Intrinsics.areEqual(view, binding.minusButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.MINUS);
                        }
                    } else if (Intrinsics.areEqual(view, binding.x2Button)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.POW_2);
                        }
                    } else if (Intrinsics.areEqual(view, binding.xnButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.POW_N);
                        }
                    } else if (Intrinsics.areEqual(view, binding.oneButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.ONE);
                        }
                    } else if (Intrinsics.areEqual(view, binding.twoButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.TWO);
                        }
                    } else if (Intrinsics.areEqual(view, binding.threeButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.THREE);
                        }
                    } else if (Intrinsics.areEqual(view, binding.plusButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.PLUS);
                        }
                    } else if (Intrinsics.areEqual(view, binding.factorialButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.FACT);
                        }
                    } else if (Intrinsics.areEqual(view, binding.x3Button)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.POW_3);
                        }
                    } else if (Intrinsics.areEqual(view, binding.zeroButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.ZERO);
                        }
                    } else if (Intrinsics.areEqual(view, binding.commaButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.COMMA);
                        }
                    } else if (Intrinsics.areEqual(view, binding.backspaceButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.BACKSPACE);
                        }
                    } else if (Intrinsics.areEqual(view, binding.equalsButton)) {
                        Function1 onKeyClick = layout.onKeyClick;
                        if (onKeyClick != null) {
                            onKeyClick.invoke(CalculatorButton.EQUALS);
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached for every type outside 0 to 7, so a wrong type code shows up as a
                    // cast failure here rather than as a silent no-op.
                    TooltipOverlayView tooltipOverlay = (TooltipOverlayView) target;
                    int animNone = TooltipOverlayView.ANIM_NONE;
                    tooltipOverlay.dismiss();
                    return;
                }
        }
    }
}
