/*
 * A feedback screen that leads the user through question stages from a FeedbackConfig. It ends by
 * sending an email, opening the purchase or rating screen, closing, or, with sendToZendesk,
 * submitting through a coroutine once the email passes checks. Launcher.start either sends the
 * email at once or starts this activity with the config under "KEY_CONFIG" and request code 5917.
 * onCreate applies night mode and theme before super.onCreate and, on a fresh start, posts
 * FeedbackOpened, logs, and puts the first stage fragment into quiz_container; showStage then
 * pushes the stage keyed by selectedReasonRes onto the back stack. Lifecycle events go to
 * EventBus.events.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleKt;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityFeedbackBinding;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ActivityAction;
import unnamed.ActivityBinder;
import unnamed.AndroidUtils;
import unnamed.AnalyticsEvent;
import unnamed.AnimatorHolder;
import unnamed.AttachStateListener;
import unnamed.BackStackListener;
import unnamed.BaseLocaleActivity;
import unnamed.ClickHandler;
import unnamed.CloseAction;
import unnamed.ContentHost;
import unnamed.CursorUtil;
import unnamed.DelegateAction;
import unnamed.DetachHandler;
import unnamed.DispatchSupplier;
import unnamed.DispatchingFunction2;
import unnamed.EmailIntentBuilder;
import unnamed.EventBus;
import unnamed.FeedbackConfigProvider;
import unnamed.FeedbackFinished;
import unnamed.FeedbackOpened;
import unnamed.FeedbackSubmitted;
import unnamed.InsetsKt;
import unnamed.InsetsListener;
import unnamed.LogParam;
import unnamed.Logger;
import unnamed.MultiStepSuspendLambda;
import unnamed.PreDrawListener;
import unnamed.RatingConfigProvider;
import unnamed.ResultCallback;
import unnamed.SuspendLambda2;
import unnamed.SuspendingLambda;
import unnamed.ThemeApplier;
import unnamed.ThemeAttrs;
import unnamed.ToastAction;
import unnamed.UpstreamCollector;

public final class FeedbackActivity extends BaseLocaleActivity {
    /**
     * Holds the single "binding" property reference that getBinding passes to bindingDelegate.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public static final Launcher companion;
    /**
     * Built with ActivityViewBindings from a BindingFunction over an ActivityBinder whose
     * ViewFinder uses -1, so the binding is made from the first child of the content container.
     */
    public final ReadOnlyProperty bindingDelegate;
    /**
     * LazyThreadSafetyMode.NONE: the config is computed on the first getConfig call, without
     * locking.
     */
    public final Lazy config;
    /**
     * String resource id of the chosen answer, with -1 meaning none; showStage and submitFeedback
     * branch on it, and it is also the key into the config's stage map.
     */
    public int selectedReasonRes;
    public String comment;
    /**
     * Starts empty and is replaced by onEmailChanged; submitFeedback checks it for blankness and
     * email format.
     */
    public String email;
    /**
     * Whether the shown stage takes typed text; the button then sends the feedback.
     */
    public boolean isInputStage;
    /**
     * Set up in onCreate with the vibration and sound flags, and reset when feedback is submitted.
     */
    public final ThemeApplier helper;
    public final ActivityResultLauncher purchaseLauncher;
    public final ActivityResultLauncher ratingLauncher;
    public final ActivityAction actionListener;
    public final CloseAction onCloseListener;
    public final ActivityAction onStopListener;

    /**
     * Static entry points: start opens the flow, and logScreenOpen records the analytics event for
     * it.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        public static void logScreenOpen(FeedbackConfig feedbackConfig) {
            int rating = feedbackConfig.getRating();
            Logger logger = Logger.INSTANCE;
            // A rating of -1 means the flow was not reached from a rating; otherwise the rating
            // goes into the event, so rating 2 logs "RatingSelectIssueShow" with rating=2.
            if(rating == -1) {
                logger.logEvent(new AnalyticsEvent("FeedbackScreenOpen"));
                return;
            }

            LogParam.companion.getClass();
            logger.logEvent(new AnalyticsEvent("RatingSelectIssueShow", new LogParam[]{new LogParam("rating", Integer.valueOf(rating), null)}));
        }

        public static void start(Activity activity, FeedbackConfig feedbackConfig) {
            Object result;
            try {
                result = feedbackConfig;
            }
            catch(Throwable error) {
                result = ResultKt.createFailure(error);
            }

            // A Failure result goes to throwConfigurationMissing for FeedbackConfigProvider, and
            // throw null ends the path if that call returns.
            if(result instanceof Result.Failure) {
                AndroidUtils.throwConfigurationMissing(FeedbackConfigProvider.class);
                throw null;
            }

            feedbackConfig = (FeedbackConfig)result;

            if(feedbackConfig.getOpenEmailDirectly()) {
                EmailIntentBuilder emailIntentBuilder = new EmailIntentBuilder(activity, 0, null, feedbackConfig.getEmailParams(), feedbackConfig.getRating(), null, null, null, 230, null);
                // The email is built from the config's params and rating, with no reason or
                // comment, because no question was answered.
                CursorUtil.sendEmail(activity, feedbackConfig.getAppEmail(), emailIntentBuilder.createIntent(), emailIntentBuilder.createChooser());
                // Logged here because onCreate, which logs the open otherwise, does not run on
                // this path.
                logScreenOpen(feedbackConfig);
                return;
            }

            Intent intent = new Intent(null, null, activity, FeedbackActivity.class);
            intent.putExtra("KEY_CONFIG", feedbackConfig);
            // The caller receives request code 5917 with RESULT_OK, plus "email_sent" true when
            // submitFeedback finished by sending the email.
            activity.startActivityForResult(intent, 5917, null);
        }
    }

    /**
     * Listens to the EventBus stream: each event runs through MultiStepSuspendLambda, collection
     * stops once SuspendLambda2 rejects an event (takeWhile), and it runs in the lifecycle scope,
     * so it is cancelled on destroy. submitFeedback calls it right after opening an email dialog.
     */
    public final void collectResults() {
        Flow sink = EventBus.events.getStream();
        UpstreamCollector upstreamCollector = new UpstreamCollector(sink);
        MultiStepSuspendLambda multiStepSuspendLambda = new MultiStepSuspendLambda(this, null, 7);
        Flow flowcollector = FlowKt.onEach(upstreamCollector, multiStepSuspendLambda);
        SuspendLambda2 suspendLambda2 = new SuspendLambda2(2, null, 4);
        FlowKt.launchIn(FlowKt.takeWhile(flowcollector, suspendLambda2), LifecycleKt.getCoroutineScope(this.getLifecycle()));
    }

    public final ActivityFeedbackBinding getBinding() {
        return (ActivityFeedbackBinding)this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final FeedbackConfig getConfig() {
        return (FeedbackConfig)this.config.getValue();
    }

    // Finishes without the event and result that finish() sets
    public static final void finishSilently(FeedbackActivity feedbackActivity) {
        feedbackActivity.callSuperFinish();
    }

    public static final void submitFeedback(FeedbackActivity feedbackActivity) {
        EventBus events = EventBus.events;
        // Posted before any check, so the event goes out even when a dialog then stops the
        // submission.
        events.post(FeedbackSubmitted.INSTANCE);
        feedbackActivity.helper.reset();
        // The Zendesk path has three outcomes: a blank email opens one dialog, a malformed email
        // opens another, and a valid email launches the submitting coroutine. None of them
        // finishes the activity here.
        if(feedbackActivity.getConfig().getSendToZendesk()) {
            // isBlank counts both "" and whitespace-only text such as "  " as missing.
            if(StringsKt.isBlank(feedbackActivity.email)) {
                InteractionDialogConfig.ConfigBuilder builder = new InteractionDialogConfig.ConfigBuilder(Objects.requireNonNull(feedbackActivity.getString(R.string.redist_feedback_no_email_provided)));
                builder.setMessage(feedbackActivity.getString(R.string.redist_feedback_no_email_provided_description));
                builder.setPositiveButton(new InteractionDialogButton(R.string.redist_feedback_send_anyway));
                builder.setNegativeButton(new InteractionDialogButton(R.string.redist_feedback_add_email));
                int noTheme = 0;
                int themeAttr = ThemeAttrs.resolveAttribute(feedbackActivity, R.attr.redistFeedbackInteractionTheme);
                Integer theme = themeAttr;
                // A resolved attribute of 0 is treated as no theme, so the dialog falls back to
                // R.style.Theme_InteractionDialog.
                if(themeAttr == noTheme) {
                    theme = null;
                }

                builder.setTheme(theme != null ? theme.intValue() : R.style.Theme_InteractionDialog);
                builder.setDarkTheme(feedbackActivity.getConfig().isDarkTheme());
                InteractionDialogConfig config = builder.build();
                InteractionDialog.Launcher.start(feedbackActivity, config);
                // Collection starts after the dialog is launched, so the dialog's answer arrives
                // through the event stream; the method returns without sending anything.
                feedbackActivity.collectResults();
                return;
            }

            if(!Patterns.EMAIL_ADDRESS.matcher(feedbackActivity.email).matches()) {
                InteractionDialogConfig.ConfigBuilder builder = new InteractionDialogConfig.ConfigBuilder(Objects.requireNonNull(feedbackActivity.getString(R.string.redist_feedback_invalid_email)));
                // The description embeds the typed address so the user sees what was rejected.
                builder.setMessage(feedbackActivity.getString(R.string.redist_feedback_invalid_email_description, new Object[]{feedbackActivity.email}));
                builder.setPositiveButton(new InteractionDialogButton(R.string.redist_feedback_send_anyway));
                builder.setNegativeButton(new InteractionDialogButton(R.string.redist_feedback_change_email));
                int noTheme = 0;
                int themeAttr = ThemeAttrs.resolveAttribute(feedbackActivity, R.attr.redistFeedbackInteractionTheme);
                Integer theme = themeAttr;
                if(themeAttr == noTheme) {
                    theme = null;
                }

                builder.setTheme(theme != null ? theme.intValue() : R.style.Theme_InteractionDialog);
                builder.setDarkTheme(feedbackActivity.getConfig().isDarkTheme());
                InteractionDialogConfig config = builder.build();
                InteractionDialog.Launcher.start(feedbackActivity, config);
                feedbackActivity.collectResults();
                return;
            }

            // The coroutine receives the email value as it is at this moment; later edits do not
            // reach it.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(feedbackActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingLambda(feedbackActivity, feedbackActivity.email, null, 14));
            return;
        }

        // The issue is logged only when an answer was chosen, which is never the case while
        // selectedReasonRes stays -1.
        if(feedbackActivity.selectedReasonRes != -1) {
            Locale locale = Locale.ENGLISH;
            locale.getClass();
            Configuration configuration = feedbackActivity.getResources().getConfiguration();
            Configuration englishConfiguration = new Configuration(configuration);
            englishConfiguration.setLocale(locale);
            // The reason string is resolved through an English configuration, so the logged value
            // does not depend on the UI language.
            Context configurationContext = feedbackActivity.createConfigurationContext(englishConfiguration);
            configurationContext.getClass();
            // Html.fromHtml turns markup in the string resource into plain text before logging.
            String string = Html.fromHtml(configurationContext.getString(feedbackActivity.selectedReasonRes), Html.FROM_HTML_MODE_LEGACY).toString();
            string.getClass();
            // StringsKt.take caps the text, so a 150-character reason logs only its first 100
            // characters.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("RatingSendFeedbackClick", new LogParam("issue", StringsKt.take(string, 100)));
            Logger.INSTANCE.logEvent(analyticsEvent);
        }

        EmailIntentBuilder emailIntentBuilder = new EmailIntentBuilder(feedbackActivity, feedbackActivity.selectedReasonRes, feedbackActivity.comment, feedbackActivity.getConfig().getEmailParams(), feedbackActivity.getConfig().getRating(), null, null, null, 224, null);
        CursorUtil.sendEmail(feedbackActivity, feedbackActivity.getConfig().getAppEmail(), emailIntentBuilder.createIntent(), emailIntentBuilder.createChooser());
        Intent data = new Intent();
        data.putExtra("email_sent", true);
        // The result data carries "email_sent" true so the caller can tell that the email path
        // ran.
        feedbackActivity.setResult(Activity.RESULT_OK, data);
        events.post(FeedbackFinished.INSTANCE);
        // Calls the superclass finish directly: the overridden finish() would post
        // FeedbackFinished a second time and call setResult(RESULT_OK) without data, which drops
        // the "email_sent" extra.
        feedbackActivity.callSuperFinish();
    }

    @Override
    public final void finish() {
        EventBus.events.post(FeedbackFinished.INSTANCE);
        this.setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Boolean isDarkTheme = this.getConfig().isDarkTheme();
        // Non-null maps true to mode 2 (night) and false to mode 1 (not night) on the AppCompat
        // delegate; null keeps the app's mode.
        if(isDarkTheme != null) {
            this.getDelegate().setLocalNightMode(((boolean)isDarkTheme) ? 2 : 1);
        }

        // Theme and night mode are set before super.onCreate so the layout inflates with them.
        this.setTheme(this.getConfig().getTheme());
        if(this.getConfig().getForcePortraitOrientation() || this.getConfig().getSendToZendesk()) {
            // Value 7 is sensor portrait; Zendesk mode locks it as well as the explicit flag does.
            this.setRequestedOrientation(7);
        }

        super.onCreate(bundle);
        // The bundle is null only on a fresh start, so recreation does not repeat the open event
        // or the log.
        if(bundle == null) {
            EventBus.events.post(FeedbackOpened.INSTANCE);
            FeedbackConfig feedbackConfig = this.getConfig();
            FeedbackActivity.companion.getClass();
            FeedbackActivity.Launcher.logScreenOpen(feedbackConfig);
        }

        this.helper.apply(this, this.getConfig().isVibrationEnabled(), this.getConfig().isSoundEnabled());
        this.getBinding().button.setOnClickListener(new ClickHandler(this, 2));
        this.getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 3));
        ConstraintLayout root = this.getBinding().getRoot();
        root.getClass();
        InsetsKt.applyWindowInsets(root, new InsetsListener(7));
        // On recreation the fragment manager restores the current fragment, so a new first stage
        // is created only on a fresh start.
        if(bundle == null) {
            FeedbackFragment questionFragment;
            // A single-stage config shows the value of the first entry in its stage map, with no
            // filtering.
            if(this.getConfig().isSingleFeedbackStage()) {
                TitledStage firstStage = (TitledStage)((Map.Entry)CollectionsKt.first((Iterable)this.getConfig().getStages().entrySet())).getValue();
                boolean sendToZendesk = this.getConfig().getSendToZendesk();
                questionFragment = FeedbackFragment.Factory.newInstance(firstStage, sendToZendesk);
            }
            else {
                // Key -1 holds the question stage; MapsKt.getValue throws NoSuchElementException
                // if the map lacks it.
                Object stage = MapsKt.getValue(this.getConfig().getStages(), -1);
                stage.getClass();
                QuestionStage questionStage = (QuestionStage)stage;
                Iterable items = (Iterable)questionStage.getQuestionTextItemsRes();
                ArrayList list = new ArrayList();
                Iterator listIterator = items.iterator();
                while(listIterator.hasNext()) {
                    Object item = listIterator.next();
                    int itemRes = ((Number)item).intValue();
                    boolean shouldRemove = false;
                    if(itemRes == R.string.redist_feedback_lots_of_annoying_ads && this.getConfig().getPurchaseConfig() == null) {
                        shouldRemove = true;
                    }
                    else if(itemRes == R.string.redist_feedback_i_love_your_app && this.getConfig().getRating() != -1) {
                        shouldRemove = true;
                    }
                    else if(itemRes == R.string.redist_feedback_i_dont_need_help && !this.getConfig().getWithBackToAppItem()) {
                        shouldRemove = true;
                    }

                    if(!shouldRemove) {
                        list.add(item);
                    }
                }
                // The filtered stage keeps the original title and only the surviving answers, in
                // their original order.
                QuestionStage filteredStage = new QuestionStage(questionStage.getStageTitleRes(), list);
                boolean sendToZendesk = this.getConfig().getSendToZendesk();
                questionFragment = FeedbackFragment.Factory.newInstance(filteredStage, sendToZendesk);
            }

            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The first stage replaces the container without being added to the back stack, so
            // back does not pop to an empty container.
            fragmentTransaction.replace(R.id.quiz_container, questionFragment, null);
            fragmentTransaction.commit();
        }

        ValueAnimator animator = AnimatorHolder.ANIMATOR;
        ContentHost.DEFAULT.getClass();
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        ViewGroup decor = (ViewGroup)decorView;
        ViewGroup content = (ViewGroup)decor.findViewById(android.R.id.content);
        ViewParent parent = content.getParent();
        parent.getClass();
        ViewParent parent2 = ((ViewGroup)parent).getParent();
        parent2.getClass();
        // The host combines the decor view, the grandparent of the content view and the content
        // view. On its view, a pre-draw listener runs a DispatchingFunction2, and two attach-state
        // listeners are added: one holding the host and that pre-draw listener, the other a
        // DetachHandler.
        ContentHost contentHost = new ContentHost(decor, ((ViewGroup)parent2), content);
        DispatchingFunction2 onGlobalLayoutRunnable = new DispatchingFunction2(contentHost, 11);
        PreDrawListener listener = new PreDrawListener(contentHost, onGlobalLayoutRunnable);
        View view = contentHost.view;
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        DelegateAction onAttachStateChangeListener2 = new DelegateAction(7, contentHost, listener);
        view.addOnAttachStateChangeListener(new AttachStateListener(onAttachStateChangeListener2, 0));
        DetachHandler onAttachStateChangeListener = new DetachHandler(11);
        view.addOnAttachStateChangeListener(new AttachStateListener(onAttachStateChangeListener, 0));
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        dispatcher.getClass();
        // The back callback is tied to this activity's lifecycle, starts enabled and runs
        // CloseAction.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new CloseAction(this, 0));
    }

    public final void showStage() {
        if(this.selectedReasonRes == R.string.redist_feedback_i_dont_need_help) {
            this.finish();
            return;
        }

        if(this.selectedReasonRes == R.string.redist_feedback_lots_of_annoying_ads) {
            PurchaseConfig purchaseConfig = this.getConfig().getPurchaseConfig();
            // The purchase result returns through the ResultCallback registered in the
            // constructor.
            this.purchaseLauncher.launch(purchaseConfig);
            return;
        }

        if(this.selectedReasonRes == R.string.redist_feedback_i_love_your_app) {
            Application application = this.getApplication();
            application.getClass();
            // The application must implement RatingConfigProvider; otherwise the cast throws
            // ClassCastException.
            RatingConfig ratingConfig = ((RatingConfigProvider)application).getRatingConfig();
            // The rating screen opens whatever its show rules say, in this screen's dark mode.
            this.ratingLauncher.launch(ratingConfig.copy(ratingConfig.getStoreIntent(), ratingConfig.getStyleResId(), ratingConfig.getPurchaseInput(),
                    true, ratingConfig.getEmailParams(), ratingConfig.getMinRatingToRedirectToStore(), ratingConfig.getFiveStarOnly(),
                    this.getConfig().isDarkTheme(), ratingConfig.getForcePortraitOrientation(), ratingConfig.isVibrationEnabled(),
                    ratingConfig.isSoundEnabled(), ratingConfig.getOpenEmailDirectly(), ratingConfig.getPersistenceScope(),
                    ratingConfig.getBottomSheetLayout(), ratingConfig.getAlgorithmParams(), ratingConfig.getStartOnThirdSession(),
                    ratingConfig.getCloseButtonPosition(), ratingConfig.getShowImage(), ratingConfig.getShowDescription(),
                    ratingConfig.getShowTip(), ratingConfig.getRatingLevelsConfig(), ratingConfig.getSecondaryButtonTextResId()));
            return;
        }

        // Logged only when the flow came from a rating, that is, when the rating is not -1.
        if(this.getConfig().getRating() != -1) {
            int rating = this.getConfig().getRating();
            LogParam[] params = new LogParam[1];
            LogParam.companion.getClass();
            params[0] = new LogParam("rating", Integer.valueOf(rating), null);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("RatingWriteFeedbackShow", params);
            Logger.INSTANCE.logEvent(analyticsEvent);
        }

        // The stage is the map entry for the chosen answer's resource id; getValue throws if the
        // answer has no stage.
        TitledStage stage = (TitledStage)MapsKt.getValue(this.getConfig().getStages(), this.selectedReasonRes);
        boolean sendToZendesk = this.getConfig().getSendToZendesk();
        FeedbackFragment questionFragment = FeedbackFragment.Factory.newInstance(stage, sendToZendesk);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Added to the back stack so that back returns to the previous stage instead of closing
        // the screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.quiz_container, questionFragment, null);
        fragmentTransaction.commit();
        // The button is disabled as each new stage is shown.
        this.getBinding().button.setEnabled(false);
    }

    public final void showToast(int messageRes) {
        View toastView = LayoutInflater.from(this).inflate(R.layout.feedback_custom_toast, null);
        TextView toastText = (TextView)toastView.findViewById(R.id.toast_text);
        toastText.setText(this.getString(messageRes));
        // The two -2 values are WRAP_CONTENT, and false keeps the popup from taking focus away
        // from the input.
        PopupWindow popup = new PopupWindow(toastView, -2, -2, false);
        popup.setAnimationStyle(16973826);
        // Showing and dismissing go to two ToastAction runnables: one posted to the decor view,
        // the other run on the main looper 4000 ms later.
        this.getWindow().getDecorView().post(new ToastAction(popup, this));
        new Handler(Looper.getMainLooper()).postDelayed(new ToastAction(this, popup), 4000);
    }

    static {
        // Both are created once, at class load: the launcher and the binding property reference.
        companion = new Launcher(null);
        DELEGATED_PROPERTIES = new KProperty[]{new PropertyReference1Impl(FeedbackActivity.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/databinding/ActivityFeedbackBinding;", 0)};
    }

    public FeedbackActivity() {
        // The layout resource goes to the superclass, which inflates it as content.
        super(R.layout.activity_feedback);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FeedbackActivity baseLocaleActivity = this;
        supportFragmentManager.addFragmentOnAttachListener(new BackStackListener(baseLocaleActivity, 0));
        // Both launchers are registered during construction, which androidx requires to happen
        // before the activity is started.
        ActivityResultLauncher purchaseLauncher = this.registerForActivityResult(new PurchaseActivity.PurchaseContract(), new ResultCallback(baseLocaleActivity, 0));
        purchaseLauncher.getClass();
        this.purchaseLauncher = purchaseLauncher;
        ActivityResultLauncher ratingLauncher = this.registerForActivityResult(new EmpowerRatingScreen.RatingContract(), new ResultCallback(baseLocaleActivity, 1));
        ratingLauncher.getClass();
        this.ratingLauncher = ratingLauncher;
        // ViewFinder with -1 makes the binding root the first child of this activity's content
        // container.
        ActivityBinder bindingFactory = new ActivityBinder(ActivityFeedbackBinding.class, new ViewFinder(-1, this));
        this.bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new BindingFunction(bindingFactory));
        // -1 marks that no answer has been chosen yet.
        this.selectedReasonRes = -1;
        this.comment = "";
        this.email = "";
        // DispatchSupplier computes the config on its first read.
        this.config = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchSupplier(this, 10));
        this.helper = new ThemeApplier();
        this.actionListener = new ActivityAction(this, 0);
        this.onCloseListener = new CloseAction(this, 1);
        this.onStopListener = new ActivityAction(this, 1);
    }

    /**
     * The text typed into a stage goes to onCloseListener.
     */
    public final void onMessageChanged(String text) {
        this.onCloseListener.invoke(text);
    }

    public final void onEmailChanged(String text) {
        // The value is only stored here and is checked later by submitFeedback.
        this.email = text;
    }

    private void callSuperFinish() {
        // Bypasses the overridden finish(), so neither FeedbackFinished nor RESULT_OK is added.
        super.finish();
    }
}
