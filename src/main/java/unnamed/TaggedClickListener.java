/*
 * Single click listener class that stands for several handlers. The int kind, set at construction,
 * picks which action runs on the captured target and payload, each cast to the type that kind
 * expects. Kinds 0 to 4 have their own cases, and any other value goes to the default branch. A
 * target or payload of the wrong type for its kind throws ClassCastException on click.
 */
package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout;
import com.zenrolio.foundation.android.userinteraction.themes.ThemeSelectionFragment;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import kotlin.reflect.KProperty;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaggedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // The kind selects which captured click action to run
        switch (kind) {
            // Forwards to the target listener, passing the captured payload view rather than the
            // clicked view.
            case 0:
                int[] attrs = AlviTiaDrawerLayout.ATTRS;
                ((View.OnClickListener) target).onClick((View) payload);
                return;
            // Plays the feedback before dismissing the dialog.
            case 1:
                FeedbackPlayer feedbackPlayer = (FeedbackPlayer) target;
                BaseDialog bannerContainer = (AppDialog) payload;
                feedbackPlayer.play();
                bannerContainer.dismiss();
                return;
            case 2:
                View.OnClickListener onClickListener = (View.OnClickListener) target;
                RedistButton redistButton = (RedistButton) payload;
                KProperty[] buttonProperties = RedistButton.properties;
                // A null target listener makes the click do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(redistButton);
                    return;
                }
                return;
            case 3:
                SegmentationSurveyFragment surveyFragment = (SegmentationSurveyFragment) target;
                SurveyTile tile = (SurveyTile) payload;
                KProperty[] surveyProperties = SegmentationSurveyFragment.properties;
                SoundFeedback soundFeedback = surveyFragment.tileLayout;
                // Needs the fragment's tileLayout to be set; if it is not, "touchFeedback" is
                // reported as uninitialized and the click throws.
                if (soundFeedback != null) {
                    soundFeedback.playFeedback();
                    // Stores the tapped tile through the fragment's first delegated property,
                    // after the feedback has played.
                    surveyFragment.selectedTileDelegate.setValue(surveyFragment, SegmentationSurveyFragment.properties[0], tile);
                    return;
                } else {
                    Analytics.throwUninitialized("touchFeedback");
                    throw null;
                }
            case 4:
                ThemeSelectionFragment fragment = (ThemeSelectionFragment) target;
                AppTheme theme = (AppTheme) payload;
                FeedbackPlayer feedback = fragment.bannerLoader;
                PreferenceStore2 preferences = fragment.preferences;
                // Feedback plays on every click, even when the same theme is tapped again.
                feedback.play();
                AppTheme selected = fragment.selectedTheme;
                // Clicking before the fragment has a selected theme throws.
                if (selected != null) {
                    if (theme != selected) {
                        if (theme.group == ThemeGroup.ALL_IN_ONE) {
                            // Each badge flag is set and saved at most once, so later clicks do
                            // not write the preference again.
                            if (!fragment.newBadgeDismissed) {
                                fragment.newBadgeDismissed = true;
                                preferences.putBoolean("KEY_NEW_BADGE_DISMISSED", true);
                            }
                            if (theme == AppTheme.ALL_IN_ONE_DARK && !fragment.darkBadgeDismissed) {
                                fragment.darkBadgeDismissed = true;
                                preferences.putBoolean("KEY_NEW_DARK_BADGE_DISMISSED", true);
                            }
                        }
                        AppTheme previous = fragment.selectedTheme;
                        if (previous != null) {
                            // The previous theme is kept as initialTheme before the new one is
                            // set, and badges refresh before the activity is synced.
                            fragment.initialTheme = previous;
                            fragment.selectedTheme = theme;
                            fragment.updateBadges();
                            fragment.syncThemeToActivity();
                            boolean wasReversed = fragment.reversed;
                            fragment.reversed = !wasReversed;
                            // Flips the direction on every switch: from false the animation goes
                            // to 100 and the flag becomes true, then the next switch goes to 0.
                            fragment.springAnimator.animateTo(wasReversed ? 0.0f : 100.0f);
                        } else {
                            Analytics.throwUninitialized("selectedTheme");
                            throw null;
                        }
                    }
                    // Marks the theme as changed by the user, whether the choice changed or not.
                    preferences.putBoolean("KEY_THEMES_CHANGED_BY_USER", true);
                    return;
                }
                Analytics.throwUninitialized("selectedTheme");
                throw null;
            // Kind values outside 0 to 4 pass target, image payload and clicked view to
            // com.inmobi.media.hl.a.
            default:
                com.inmobi.media.hl source = (com.inmobi.media.hl) target;
                Image image = (Image) payload;
                com.inmobi.media.hl.a(source, image, view);
                return;
        }
    }
}
