/*
 * Gathers the settings screen's views into one object: arrow rows for feedback, privacy, rating,
 * separators and widgets, switch rows for haptics, keep-screen-on and sound effects, plus a
 * subscription banner, a divider, a scroll container, a toolbar and a version text. bind looks
 * each one up by id in a fixed order and either returns a complete binding or throws for the first
 * id it cannot find, so a caller never gets a partly filled object. getRoot returns the
 * LinearLayout root once bind has succeeded.
 */
package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.feature.settings.ui.widget.ArrowSetting;
import com.zenrolio.aicalc.feature.settings.ui.widget.CategoryTitle;
import com.zenrolio.aicalc.feature.settings.ui.widget.SubscriptionBanner;
import com.zenrolio.aicalc.feature.settings.ui.widget.SwitchSetting;
import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ArrowSetting feedbackButton;

  @NonNull
  public final SwitchSetting hapticsButton;

  @NonNull
  public final SwitchSetting keepScreenOnButton;

  @NonNull
  public final ArrowSetting privacyButton;

  @NonNull
  public final MaterialDivider privacyDivider;

  @NonNull
  public final ArrowSetting rateButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ArrowSetting separatorButton;

  @NonNull
  public final SwitchSetting soundEffectsButton;

  @NonNull
  public final SubscriptionBanner subscriptionBanner;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final ArrowSetting widgetsButton;

  /**
   * Stores each argument unchanged with no checks; only bind confirms that the views exist and
   * have the expected types.
   */
  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowSetting feedbackButton, @NonNull SwitchSetting hapticsButton,
      @NonNull SwitchSetting keepScreenOnButton, @NonNull ArrowSetting privacyButton,
      @NonNull MaterialDivider privacyDivider, @NonNull ArrowSetting rateButton,
      @NonNull ScrollView scrollContainer, @NonNull ArrowSetting separatorButton,
      @NonNull SwitchSetting soundEffectsButton, @NonNull SubscriptionBanner subscriptionBanner,
      @NonNull AppToolbar toolbar, @NonNull TextView versionNumber,
      @NonNull ArrowSetting widgetsButton) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.hapticsButton = hapticsButton;
    this.keepScreenOnButton = keepScreenOnButton;
    this.privacyButton = privacyButton;
    this.privacyDivider = privacyDivider;
    this.rateButton = rateButton;
    this.scrollContainer = scrollContainer;
    this.separatorButton = separatorButton;
    this.soundEffectsButton = soundEffectsButton;
    this.subscriptionBanner = subscriptionBanner;
    this.toolbar = toolbar;
    this.versionNumber = versionNumber;
    this.widgetsButton = widgetsButton;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view; for example,
    // if feedback_button and haptics_button are found but keep_screen_on_button is not, id equals
    // R.id.keep_screen_on_button when the block exits.
    missingId: {
      id = R.id.feedback_button;
      // The cast to the declared type means a view that has this id but is of another class fails
      // with ClassCastException, not with the missing-view message below.
      ArrowSetting feedbackButton = (ArrowSetting) ViewBindings.findChildViewById(rootView, R.id.feedback_button);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.haptics_button;
      SwitchSetting hapticsButton = (SwitchSetting) ViewBindings.findChildViewById(rootView, R.id.haptics_button);
      if (hapticsButton == null) {
        break missingId;
      }

      id = R.id.keep_screen_on_button;
      SwitchSetting keepScreenOnButton = (SwitchSetting) ViewBindings.findChildViewById(rootView, R.id.keep_screen_on_button);
      if (keepScreenOnButton == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      ArrowSetting privacyButton = (ArrowSetting) ViewBindings.findChildViewById(rootView, R.id.privacy_button);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privacy_divider;
      MaterialDivider privacyDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, R.id.privacy_divider);
      if (privacyDivider == null) {
        break missingId;
      }

      id = R.id.rate_button;
      ArrowSetting rateButton = (ArrowSetting) ViewBindings.findChildViewById(rootView, R.id.rate_button);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_container);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separator_button;
      ArrowSetting separatorButton = (ArrowSetting) ViewBindings.findChildViewById(rootView, R.id.separator_button);
      if (separatorButton == null) {
        break missingId;
      }

      id = R.id.sound_effects_button;
      SwitchSetting soundEffectsButton = (SwitchSetting) ViewBindings.findChildViewById(rootView, R.id.sound_effects_button);
      if (soundEffectsButton == null) {
        break missingId;
      }

      id = R.id.subscription_banner;
      SubscriptionBanner subscriptionBanner = (SubscriptionBanner) ViewBindings.findChildViewById(rootView, R.id.subscription_banner);
      if (subscriptionBanner == null) {
        break missingId;
      }

      // The toolbar id also appears in the separators binding; the lookup is made relative to
      // rootView, so it resolves within this screen's hierarchy.
      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.version_number);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.widgets_button;
      ArrowSetting widgetsButton = (ArrowSetting) ViewBindings.findChildViewById(rootView, R.id.widgets_button);
      if (widgetsButton == null) {
        break missingId;
      }

      id = R.id.widgets_category;
      CategoryTitle widgetsCategory = (CategoryTitle) ViewBindings.findChildViewById(rootView, R.id.widgets_category);
      if (widgetsCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a missing
      // child is reported before a root of the wrong type.
      return new FragmentSettingsBinding((LinearLayout) rootView, feedbackButton, hapticsButton,
          keepScreenOnButton, privacyButton, privacyDivider, rateButton, scrollContainer,
          separatorButton, soundEffectsButton, subscriptionBanner, toolbar, versionNumber,
          widgetsButton);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
