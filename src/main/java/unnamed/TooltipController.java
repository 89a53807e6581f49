/*
 * Drives in-app tooltips over the calculator screen. Each show method finds a visible anchor view
 * for a TooltipId and, for the swipe tooltip, nudges the keypad pager. It then hands a config with
 * dismiss and shown callbacks to the activity's overlay, waiting for layout when needed. The help
 * variant logs at once and marks the last step. The once-only variant checks and records a per-id
 * flag, and is skipped entirely once a preference flag is set. Show and close events go to the
 * analytics logger.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrolio.calculator.resources.decimal.databinding.ActivityCalculatorBinding;
import com.zenrolio.calculator.resources.decimal.databinding.DisplayBinding;
import com.zenrolio.calculator.resources.decimal.databinding.FragmentCalculatorBinding;
import com.zenrolio.calculator.resources.decimal.view.ExpandableDisplayView;
import com.zenrolio.calculator.resources.decimal.view.TooltipOverlayView;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TooltipController {

    public static final int DEFAULT_VALUE = 0;

    static {
        new Companion(null);
    }

    public final ActivityCalculatorBinding activityBinding;
    public final FragmentCalculatorBinding fragmentBinding;
    public final TooltipSettings settings;
    public final TooltipStore tooltipStore;
    public final SessionProvider sessionProvider;
    public final UsageLogger analytics;
    public final KeyValuePreferences featureFlags;
    /**
     * Null when the layout has no swipeable pager; peekViewPager then returns without animating.
     */
    public final ViewPagerBounceAnimator peekHelper;

    public TooltipController(ActivityCalculatorBinding activityBinding,
                             FragmentCalculatorBinding fragmentBinding,
                             TooltipSettings settings,
                             TooltipStore tooltipStore,
                             SessionProvider sessionProvider,
                             UsageLogger analytics,
                             KeyValuePreferences featureFlags) {
        this.activityBinding = activityBinding;
        this.fragmentBinding = fragmentBinding;
        this.settings = settings;
        this.tooltipStore = tooltipStore;
        this.sessionProvider = sessionProvider;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        ViewPager2 viewPager = fragmentBinding.keypadContainer.swipeablePager;
        peekHelper = viewPager != null ? new ViewPagerBounceAnimator(viewPager) : null;
    }

    /**
     * Next id after each tooltip: ordinal 0 leads to OPEN_HISTORY, 1 to LONG_CLICK_DISPLAY, 2 to
     * ADD_COMMENT, and 3 has none.
     */
    public static TooltipId getFollowUpTooltip(TooltipId id) {
        switch (id.ordinal()) {
            case 0: return TooltipId.OPEN_HISTORY;
            case 1: return TooltipId.LONG_CLICK_DISPLAY;
            case 2: return TooltipId.ADD_COMMENT;
            case 3: return null;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return null;
        }
    }

    /**
     * Returns the view a tooltip points at, or null when it can't be shown. Ordinal 0 uses the
     * keypad pager, 1 the display root, 2 the current display or else the combined display, and 3
     * the note container.
     */
    public View findAnchorView(TooltipId id) {
        DisplayBinding display = fragmentBinding.displayContainer;
        View raw;
        switch (id.ordinal()) {
            case 0: raw = fragmentBinding.keypadContainer.swipeablePager; break;
            case 1: raw = display.rootView; break;
            case 2: {
                View currentDisplay = display.currentDisplay;
                raw = currentDisplay != null ? currentDisplay : display.combinedDisplay;
                break;
            }
            case 3: raw = display.noteContainer.getRoot(); break;
            default:
                RatingDebugPreferenceListener.failNoWhenBranch();
                return null;
        }

        // If anchor is AnchorViewProvider, get resolved view
        View anchor = raw;
        if (raw instanceof AnchorViewProvider) {
            View resolved = ((AnchorViewProvider) raw).getAnchorView();
            if (resolved != null) {
                anchor = resolved;
            }
        }

        // The anchor and all of its ancestors must be visible
        View v = anchor;
        // A missing view, such as a layout without a pager for ordinal 0, yields null.
        if (v == null) return null;
        View current = v;
        while (current != null) {
            if (current.getVisibility() != View.VISIBLE) {
                return null;
            }
            ViewParent parent = current.getParent();
            // The walk ends at the first parent that is not itself a View. One INVISIBLE or GONE
            // ancestor is enough to return null.
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }

        return anchor;
    }

    /**
     * True when the pager is absent or not VISIBLE; unlike findAnchorView, its ancestors aren't
     * checked.
     */
    public boolean isPeekViewHidden() {
        View keypadView = fragmentBinding.keypadContainer.swipeablePager;
        boolean visible = keypadView != null && keypadView.getVisibility() == View.VISIBLE;
        return !visible;
    }

    /**
     * Logs a Close event when closed is true; otherwise it logs a Show event that also carries the
     * launch count as session. Placement is HELP in help mode and ONBOARDING otherwise. Event
     * names follow the id ordinal in the order functions, history, copy-paste, add-comment.
     */
    public void logTooltipEvent(TooltipId id, boolean closed, boolean isHelpMode) {
        TutorialPage tutorialPage = isHelpMode ? TutorialPage.HELP : TutorialPage.ONBOARDING;
        AnalyticsEvent event;
        if (closed) {
            switch (id.ordinal()) {
                case 0:
                    event = new AnalyticsEvent("OnboardingFunctionsTooltipClose",
                            new LogParam("placement", tutorialPage.getValue()));
                    break;
                case 1:
                    event = new AnalyticsEvent("OnboardingHistoryTooltipClose",
                            new LogParam("placement", tutorialPage.getValue()));
                    break;
                case 2:
                    event = new AnalyticsEvent("OnboardingCopyPasteTooltipClose",
                            new LogParam("placement", tutorialPage.getValue()));
                    break;
                case 3:
                    event = new AnalyticsEvent("OnboardingAddCommentTooltipClose",
                            new LogParam("placement", tutorialPage.getValue()));
                    break;
                default:
                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return;
            }
        } else {
            // The session provider must be a LaunchTracker; any other implementation makes this
            // cast throw ClassCastException.
            int session = ((LaunchTracker) sessionProvider).getLaunchCount();
            switch (id.ordinal()) {
                case 0:
                    event = new AnalyticsEvent("OnboardingFunctionsTooltipShow",
                            new LogParam("placement", tutorialPage.getValue()),
                            new LogParam("session", Integer.valueOf(session), null));
                    break;
                case 1:
                    event = new AnalyticsEvent("OnboardingHistoryTooltipShow",
                            new LogParam("placement", tutorialPage.getValue()),
                            new LogParam("session", Integer.valueOf(session), null));
                    break;
                case 2:
                    event = new AnalyticsEvent("OnboardingCopyPasteTooltipShow",
                            new LogParam("placement", tutorialPage.getValue()),
                            new LogParam("session", Integer.valueOf(session), null));
                    break;
                case 3:
                    event = new AnalyticsEvent("OnboardingAddCommentTooltipShow",
                            new LogParam("placement", tutorialPage.getValue()),
                            new LogParam("session", Integer.valueOf(session), null));
                    break;
                default:
                    RatingDebugPreferenceListener.failNoWhenBranch();
                    return;
            }
        }
        analytics.log(event);
    }

    public void presentTooltip(View anchor, TooltipId id, boolean isHelpMode,
                               boolean isFinalInSequence, Function0 onDismiss,
                               Function0 onShown) {
        TooltipConfig config = ColumnUtil.create(id, isHelpMode, isFinalInSequence);
        // One PressTracker instance is shared by the dismiss listener and the show callback.
        PressTracker pressTracker = new PressTracker();
        TooltipOverlayView overlay = activityBinding.tooltipOverlay;
        // The dismiss listener is set before showing, so it is in place even when showing is
        // deferred.
        overlay.setOnDismissListener(new DelegateAction(9, pressTracker, onDismiss));

        View rootView = activityBinding.rootView;
        // If the root hasn't been laid out or a layout is pending, the show is handed to a
        // layout-change listener with the same config, anchor, tracker and shown callback.
        boolean ready = rootView.isLaidOut() && !rootView.isLayoutRequested();
        if (ready) {
            overlay.show(config, anchor,
                    new ClickAction(this, 1),
                    new TooltipShowCallback(config, pressTracker, onShown, this));
        } else {
            rootView.addOnLayoutChangeListener(
                    new OnLayoutListener(this, config, anchor, pressTracker, onShown));
        }
    }

    /**
     * Expands the display for onboarding and registers a listener that receives currentIsFinal. It
     * does nothing if the display is already expanded. settings must be a MutableTooltipSettings
     * for the cast below to succeed.
     */
    public void showOnboardingOverlay(boolean currentIsFinal) {
        ExpandableDisplayView expandableDisplay = fragmentBinding.expandableDisplay;
        boolean expanded = expandableDisplay.isExpanded();
        if (!expanded) {
            TooltipSettings s = settings;
            ((MutableTooltipSettings) s).onboardingActive = true;
            expandableDisplay.expand(DragMode.ONBOARDING);
            expandableDisplay.listeners.add(
                    new OnboardingExpansionListener(expandableDisplay, this, currentIsFinal));
        }
    }

    /**
     * Shows an onboarding tooltip with neither help mode nor the final flag. Without a visible
     * anchor, nothing is shown and no follow-up is passed on.
     */
    public void showTooltip(TooltipId id) {
        View anchor = findAnchorView(id);
        if (anchor == null) return;
        // Only the swipe tooltip moves the pager.
        if (id == TooltipId.SWIPE_FUNCTION_BUTTONS) {
            peekViewPager();
        }
        TooltipId followUp = getFollowUpTooltip(id);
        presentTooltip(anchor, id, false, false,
                new TooltipAction(id, this, followUp),
                new TooltipCallback(id, this, 0));
    }

    /**
     * Help-mode variant; the show event is logged right away, before the overlay is laid out.
     */
    public void showHelpTooltip(TooltipId id) {
        View anchor = findAnchorView(id);
        if (anchor == null) return;
        if (id == TooltipId.SWIPE_FUNCTION_BUTTONS) {
            peekViewPager();
        }
        TooltipId followUp = getFollowUpTooltip(id);
        logTooltipEvent(id, false, true);
        // The step is final when there is no follow-up or the follow-up has no visible anchor
        // right now, so ordinal 3 is always final.
        boolean isFinal = followUp == null || findAnchorView(followUp) == null;
        presentTooltip(anchor, id, true, isFinal,
                new TooltipAction(this, id, followUp),
                new NoOpAction(13));
    }

    /**
     * Shows a tooltip at most once. Nothing happens once the first-session preference flag is true
     * or the store reports the id as shown.
     */
    public void showTooltipOnce(TooltipId id) {
        KeyValuePreferences store = this.featureFlags;
        boolean firstSession = store.getBoolean("SETTINGS_NATIVE_HELP_FIRST_SESSION_SHOWN", false);
        if (firstSession) return;

        TooltipStore tooltipStore = this.tooltipStore;
        if (tooltipStore.hasBeenShown(id)) return;

        View anchor = findAnchorView(id);
        // A missing anchor returns before the flag is written, so the tooltip can still show on a
        // later call.
        if (anchor == null) return;

        // The flag key is tooltip_shown_ followed by the id's key, so a key of abc gives
        // tooltip_shown_abc. It is written before presenting, so a tooltip dismissed at once still
        // counts as shown.
        String key = String.format("tooltip_shown_%s", Arrays.copyOf(new Object[]{id.getKey()}, 1));
        tooltipStore.preferences.putBoolean(key, true);

        if (id == TooltipId.SWIPE_FUNCTION_BUTTONS) {
            peekViewPager();
        }
        logTooltipEvent(id, false, false);
        presentTooltip(anchor, id, false, false,
                new TooltipCallback(this, id),
                new TooltipCallback(id, this, 2));
    }

    /**
     * Closes the tooltip on screen, if any.
     */
    public void dismiss() {
        activityBinding.tooltipOverlay.dismiss();
    }

    /**
     * Runs the whole onboarding sequence from its first tooltip.
     */
    public void showAll() {
        showTooltip(TooltipId.SWIPE_FUNCTION_BUTTONS);
    }

    /**
     * Nudges the keypad pager by an eighth of its width in pixels; a width of 1080 gives 135. On
     * page 1 the nudge runs at once. On page 2 the pager first scrolls smoothly to page 1, with a
     * scroll listener holding the nudge attached. On any other page only a warning is logged.
     */
    public void peekViewPager() {
        ViewPager2 viewPager = fragmentBinding.keypadContainer.swipeablePager;
        int width = viewPager != null ? viewPager.getWidth() : 0;
        int peekDp = width / 8;

        ViewPagerBounceAnimator peekHelper = this.peekHelper;
        if (peekHelper == null) return;

        int currentItem = peekHelper.viewPager.getCurrentItem();
        if (currentItem != 1) {
            if (currentItem == 2) {
                PeekNudge nudgeAction = new PeekNudge(peekHelper, peekDp, 2);
                RecyclerView recycler = peekHelper.recyclerView;
                recycler.addOnScrollListener(new ScrollListenerAdapter(nudgeAction));
                recycler.smoothScrollToPosition(1);
            } else {
                Log.w("ViewPagerPeekHelper", "startPeekAnimation: Unexpected current page: " + currentItem);
            }
        } else {
            peekHelper.nudge(peekDp);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
