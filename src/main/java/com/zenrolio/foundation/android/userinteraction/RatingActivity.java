/*
 * Shows a themed rating dialog driven by a three-state machine: an initial question, then a store
 * prompt after Yes or a feedback prompt after No. onCreate reads its options from the launching
 * intent, inflates the layout, sets panel weights by orientation and wires the buttons to onClick.
 * In onClick the first tap swaps texts and state, and the second tap opens the store, sends
 * feedback or closes. Each final outcome is saved as a numeric code in RatingResultStore and
 * logged as an analytics event. The store outcome is logged only when the store intent can be
 * handled.
 */
package com.zenrolio.foundation.android.userinteraction;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.foundation.analytics.UsageLogger;
import com.zenrolio.foundation.android.app.ApplicationDelegate;
import com.zenrolio.foundation.android.utils.ViewUtils;

/**
 * Rating activity.
 */
public class RatingActivity extends BaseRatingActivity {

    /** Rating state. The activity is state machine. */
    private enum RatingState {
        /** Initial rating prompt. */
        Initial,
        /** Positive answer given, store prompt shown. */
        Positive,
        /** Negative answer given, feedback prompt shown. */
        Negative
    }

    /** Top hollow space between dialog and top. */
    private RelativeLayout hollowSpaceLayout;

    /** Finish animation resource id. */
    private int finishAnimation;
    /** Email to send feedback to. */
    private String feedbackEmail;
    /** Market / Store intent. */
    private Intent storeIntent;

    /** Analytics services. */
    private UsageLogger analytics;
    /** FSM current state. */
    private RatingState state = RatingState.Initial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);

        // Read parameters from extras
        Intent extras = getIntent();
        // Absent extras fall back to -1 for the finish animation and the theme, and to null for
        // the feedback email and the store intent.
        finishAnimation = extras.getIntExtra("finish_animation", -1);

        feedbackEmail = extras.getStringExtra("feedback_email");
        storeIntent = (Intent)extras.getParcelableExtra("store_intent");

        int styleId = extras.getIntExtra("style_id", -1);
		boolean hasTitlebar = extras.getBooleanExtra("show_titlebar", false);

        // Hide title bar if needed
        if (!hasTitlebar) {
            Window window = getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Without a title bar, the window goes full screen by adding FLAG_FULLSCREEN to its
            // existing flags.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(attrs);
        }

        // Inflate layout
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, styleId);
        LayoutInflater arrayInflater = LayoutInflater.from(contextThemeWrapper);
        // Inflating through the theme wrapper applies the style_id theme to the dialog's views.
        View rootView = arrayInflater.inflate(R.layout.activity_rating, null);

        setContentView(rootView);

        // Initialize analytics and views
        analytics = ApplicationDelegate.getInstance().getUsageLogger();
        hollowSpaceLayout = (RelativeLayout)findViewById(R.id.rating_layout_hollow_space);
        // popupContent is declared in the base class. It and hollowSpaceLayout must be assigned
        // before applyOrientationLayout, which gives both of them new layout params.
        popupContent = (LinearLayout)findViewById(R.id.rating_main_popup_content);

        // Hands onContentLaidOut to ViewUtils.runOnLayout for the popup content instead of calling
        // it here.
        ViewUtils.runOnLayout(popupContent, new Runnable() {
            @Override
            public void run() {
                onContentLaidOut();
            }
        });

        applyOrientationLayout();

        // Init buttons
        setPromptAndButtons(
            getString(R.string.rating_dialog_message),
            getString(R.string.rating_positive_btn_text),
            getString(R.string.rating_negative_btn_text));
        final TextView feedbackButton = (TextView)findViewById(R.id.rating_btn_rating_feedback);
        feedbackButton.setVisibility(View.GONE);
        // Only the No and Yes buttons and the prompt go to the base class's bindViews; the hidden
        // feedback button is not among them.
        bindViews(
            new int[]{R.id.rating_btn_rating_no, R.id.rating_btn_rating_yes},
            new int[]{R.id.rating_text_rating_prompt});

        // Prompt takes at least 20% of the screen height
        final View rating_text_rating_prompt = findViewById(R.id.rating_text_rating_prompt);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // For example, a display 1920 pixels high gives the prompt a minimum height of 384 pixels;
        // the int cast drops any fraction.
        int minimumHeight = (int) (metrics.heightPixels * 0.2);
        rating_text_rating_prompt.setMinimumHeight(minimumHeight);
    }

    @Override
    protected int getFinishAnimation() {
        // Returns the finish_animation extra read in onCreate, or -1 if it was absent.
        return finishAnimation;
    }

    /**
     * Apply the layout weights for the current orientation.
     */
    @Override
    protected void applyOrientationLayout() {
        // Both layouts get weights from integer resources, one pair for landscape and one for
        // portrait, through the base class's createLayoutParams.
        if (isLandscape()) {
            hollowSpaceLayout.setLayoutParams(createLayoutParams(R.integer.rating_layout_top_space_weight_land));
            popupContent.setLayoutParams(createLayoutParams(R.integer.rating_layout_weight_land));
        }
        else {
            hollowSpaceLayout.setLayoutParams(createLayoutParams(R.integer.rating_layout_top_space_weight_port));
            popupContent.setLayoutParams(createLayoutParams(R.integer.rating_layout_weight_port));
        }
    }

    /**
     * Set a prompt and texts of the "Yes" and "No" buttons.
     *
     * @param prompt   Dialog prompt.
     * @param ratingBtnText Text of the "Yes" button.
     * @param noBtnText     Text of the "No" button.
     */
    private void setPromptAndButtons(String prompt, String ratingBtnText, String noBtnText) {
        // Called from onCreate and again on the first tap, so the same two buttons carry different
        // meanings in each state.
        final TextView ratingPromptTextView = (TextView)findViewById(R.id.rating_text_rating_prompt);
        ratingPromptTextView.setText(prompt);

        final TextView ratingYesTextView = (TextView)findViewById(R.id.rating_btn_rating_yes);
        ratingYesTextView.setText(ratingBtnText);

        final TextView ratingNoTextView = (TextView)findViewById(R.id.rating_btn_rating_no);
        ratingNoTextView.setText(noBtnText);
    }

    /**
     * Send feedback for negative prompt response.
     */
    private void sendFeedback() {
        // The activity is finished first; the event is then logged and the email intent started
        // from it.
        finish();
        analytics.logEvent(RatingEvents.SEND_FEEDBACK);
        com.zenrolio.foundation.android.userinteraction.helpers.IntentHelper.sendFeedbackEmail(this, feedbackEmail);
    }

    /**
     * Open store / market for positive prompt response.
     */
    private void openStore() {
        // RESULT_OK is set and the activity finishes even when no app can handle storeIntent; in
        // that case nothing is logged or started.
        setResult(Activity.RESULT_OK);
        finish();

        if (com.zenrolio.foundation.android.userinteraction.helpers.IntentHelper.isIntentAvailable(this, storeIntent)) {
            analytics.logEvent(RatingEvents.RATE_STORE);
            com.zenrolio.foundation.android.userinteraction.helpers.IntentHelper.startIntent(this, storeIntent);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click, including the first tap that only changes state, sets RESULT_OK.
        setResult(Activity.RESULT_OK);
        int id = view.getId();
        if (id == R.id.rating_btn_rating_yes) {
            // Only the second tap acts; the first tap in Initial just swaps texts and state.
            if (state == RatingState.Initial) {
                // Positive action after initial
                setPromptAndButtons(
                        getString(R.string.positive_rate_message),
                        getString(R.string.positive_rate_ok_btn_text),
                        getString(R.string.positive_rate_no_btn_text));
                state = RatingState.Positive;
            }
            else if (state == RatingState.Positive) {
                openStore();
                // Codes saved in RatingResultStore: 1 for Yes in Positive, 2 for Yes in Negative,
                // 3 for No in Positive, 4 for No in Negative.
                RatingResultStore.save(1);
            }
            else {
                // Reached only in Negative, where Yes means sending feedback.
                sendFeedback();
                RatingResultStore.save(2);
            }
        }
        else if (id == R.id.rating_btn_rating_no) {
            if (state == RatingState.Initial) {
                // Negative action after initial
                setPromptAndButtons(
                        getString(R.string.negative_rate_message),
                        getString(R.string.negative_rate_ok_btn_text),
                        getString(R.string.negative_rate_no_btn_text));
                state = RatingState.Negative;
            }
            else {
                // All discards should send event
                if (state == RatingState.Negative) {
                    // Only Negative or Positive reach here, since Initial is handled above; each
                    // logs its decline event and code before finish.
                    analytics.logEvent(RatingEvents.DECLINE_FEEDBACK);
                    RatingResultStore.save(4);
                }
                else if (state == RatingState.Positive) {
                    analytics.logEvent(RatingEvents.DECLINE_RATE);
                    RatingResultStore.save(3);
                }
                finish();
            }
        }
        else if (id == R.id.rating_btn_rating_feedback) {
            sendFeedback();
        }
    }
}
