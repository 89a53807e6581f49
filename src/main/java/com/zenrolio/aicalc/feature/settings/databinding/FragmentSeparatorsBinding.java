/*
 * Collects the views of the separators settings screen into one object: an enable switch, two
 * radio groups of right-aligned buttons for the decimal and thousands separators, a preview text,
 * a settings block and a toolbar. bind looks up each child by id in a fixed order and either
 * returns a complete binding or throws for the first id it cannot find. The public constructor
 * stores its arguments without any check. getRoot returns the RelativeLayout root, which is also
 * exposed directly as a public field.
 */
package com.zenrolio.aicalc.feature.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrolio.aicalc.design.widget.AppToolbar;
import com.zenrolio.aicalc.feature.settings.ui.widget.RightAlignedRadioButton;
import com.zenrolio.calculator.freedecimal.R;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSeparatorsBinding implements ViewBinding {
  /**
   * Public and final; getRoot returns this same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RightAlignedRadioButton decimalComma;

  @NonNull
  public final RightAlignedRadioButton decimalPoint;

  @NonNull
  public final RadioGroup decimalSeparatorGroup;

  @NonNull
  public final MaterialSwitch enableSwitch;

  @NonNull
  public final RadioGroup groupingSeparatorGroup;

  @NonNull
  public final TextView separatorPreview;

  @NonNull
  public final LinearLayout settingsBlock;

  @NonNull
  public final RightAlignedRadioButton thousandApostrophe;

  @NonNull
  public final RightAlignedRadioButton thousandComma;

  @NonNull
  public final RightAlignedRadioButton thousandNone;

  @NonNull
  public final RightAlignedRadioButton thousandPoint;

  @NonNull
  public final RightAlignedRadioButton thousandSpace;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Stores each argument as is, with no null or type check; views passed here directly are not
   * verified the way bind verifies them.
   */
  public FragmentSeparatorsBinding(@NonNull RelativeLayout rootView,
      @NonNull RightAlignedRadioButton decimalComma,
      @NonNull RightAlignedRadioButton decimalPoint, @NonNull RadioGroup decimalSeparatorGroup,
      @NonNull MaterialSwitch enableSwitch, @NonNull RadioGroup groupingSeparatorGroup,
      @NonNull TextView separatorPreview, @NonNull LinearLayout settingsBlock,
      @NonNull RightAlignedRadioButton thousandApostrophe,
      @NonNull RightAlignedRadioButton thousandComma,
      @NonNull RightAlignedRadioButton thousandNone,
      @NonNull RightAlignedRadioButton thousandPoint,
      @NonNull RightAlignedRadioButton thousandSpace, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.decimalComma = decimalComma;
    this.decimalPoint = decimalPoint;
    this.decimalSeparatorGroup = decimalSeparatorGroup;
    this.enableSwitch = enableSwitch;
    this.groupingSeparatorGroup = groupingSeparatorGroup;
    this.separatorPreview = separatorPreview;
    this.settingsBlock = settingsBlock;
    this.thousandApostrophe = thousandApostrophe;
    this.thousandComma = thousandComma;
    this.thousandNone = thousandNone;
    this.thousandPoint = thousandPoint;
    this.thousandSpace = thousandSpace;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSeparatorsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a break leaves the block it names the
    // first missing view; for example, if decimal_comma is found and decimal_point is not, the
    // break at the second check leaves id = R.id.decimal_point.
    int id;
    missingId: {
      id = R.id.decimal_comma;
      // Each lookup result is cast to the type the field declares; a view with the right id but
      // another class fails here with ClassCastException instead of the missing-view message.
      RightAlignedRadioButton decimalComma = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.decimal_comma);
      if (decimalComma == null) {
        break missingId;
      }

      id = R.id.decimal_point;
      RightAlignedRadioButton decimalPoint = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.decimal_point);
      if (decimalPoint == null) {
        break missingId;
      }

      id = R.id.decimal_separator_group;
      RadioGroup decimalSeparatorGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.decimal_separator_group);
      if (decimalSeparatorGroup == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      MaterialSwitch enableSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.enable_switch);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.grouping_separator_group;
      RadioGroup groupingSeparatorGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.grouping_separator_group);
      if (groupingSeparatorGroup == null) {
        break missingId;
      }

      id = R.id.separator_preview;
      TextView separatorPreview = (TextView) ViewBindings.findChildViewById(rootView, R.id.separator_preview);
      if (separatorPreview == null) {
        break missingId;
      }

      id = R.id.settings_block;
      LinearLayout settingsBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.settings_block);
      if (settingsBlock == null) {
        break missingId;
      }

      id = R.id.thousand_apostrophe;
      RightAlignedRadioButton thousandApostrophe = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.thousand_apostrophe);
      if (thousandApostrophe == null) {
        break missingId;
      }

      id = R.id.thousand_comma;
      RightAlignedRadioButton thousandComma = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.thousand_comma);
      if (thousandComma == null) {
        break missingId;
      }

      id = R.id.thousand_none;
      RightAlignedRadioButton thousandNone = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.thousand_none);
      if (thousandNone == null) {
        break missingId;
      }

      id = R.id.thousand_point;
      RightAlignedRadioButton thousandPoint = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.thousand_point);
      if (thousandPoint == null) {
        break missingId;
      }

      id = R.id.thousand_space;
      RightAlignedRadioButton thousandSpace = (RightAlignedRadioButton) ViewBindings.findChildViewById(rootView, R.id.thousand_space);
      if (thousandSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen child lookups succeed, so a missing child is
      // reported before a root that is not a RelativeLayout.
      return new FragmentSeparatorsBinding((RelativeLayout) rootView, decimalComma, decimalPoint,
          decimalSeparatorGroup, enableSwitch, groupingSeparatorGroup, separatorPreview,
          settingsBlock, thousandApostrophe, thousandComma, thousandNone, thousandPoint,
          thousandSpace, toolbar);
    }
    // getResourceName expands the numeric id left by the break into its full package:type/entry
    // name, which the NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same RelativeLayout that the public rootView field holds.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
