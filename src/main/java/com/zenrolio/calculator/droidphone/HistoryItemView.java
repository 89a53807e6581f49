/*
 * Builds one history row entirely in code, as a vertical LinearLayout holding a header row, a
 * content container and a spacer. The header is a RelativeLayout: the menu button sits at the end,
 * the date label at the start, the comment icon just before the menu button, and a frame between
 * date and menu holds an UnderlinedTextView comment label. The content container is sized from
 * layoutScale and filled by an InlineHistoryView in landscape or a HistoryEntryLayout otherwise.
 * Every size passes through ScaledSize, with separate portrait and landscape values.
 */
package com.zenrolio.calculator.droidphone;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.actions.MainButtonListener;
import app.actions.ThemeResources;

import app.banner.ViewWrapper;

import app.calculator.views.ScaledSize;

import app.fraction.CalcEntry;

import app.history.HistoryEntryLayout;
import app.history.HistoryScreenBase;
import app.history.InlineHistoryView;

import app.layout3.LayoutMarker;
import app.layout3.Selectable;
import app.layout3.Tagged;

import app.listeners.HistoryItemListener;

import app.settings5.ColorKeys;
import app.settings5.ImageKeys;

import history.HistoryMenuTarget;

public final class HistoryItemView extends RelativeLayout implements Selectable {

    /**
     * This is the layoutMarker argument cast to ThemeResources. Callers must pass a
     * ThemeResources, or construction fails with a ClassCastException.
     */
    public final ThemeResources palette;
    public final HistoryItemListener itemListener;
    public final HistoryMenuTarget menuListener;
    /**
     * Its scaleWidth() and scaleHeight() results are used as pixel values, since text sizes are
     * set in COMPLEX_UNIT_PX. Its landscape flag selects the alternate spacing values throughout.
     */
    public final ScaledSize layoutScale;
    public final float cornerRadius;
    /**
     * A single-color state list built from ColorKeys.historyBackgroundRipple.
     */
    public final ColorStateList textColorStates;
    public final ShapeDrawable backgroundShape;
    public final LinearLayout rootLayout;
    public TextView dateLabel;
    public ImageView commentIcon;
    public FrameLayout commentContainer;
    public RelativeLayout contentContainer;
    /**
     * Holds the InlineHistoryView or HistoryEntryLayout chosen by isLandscape, which draws into
     * contentContainer.
     */
    public HistoryScreenBase contentPresenter;
    /**
     * The UnderlinedTextView inside commentContainer, read back as the container's first child.
     */
    public TextView commentLabel;
    public CalcEntry presenter;

    public HistoryItemView(
            Context context,
            LayoutMarker layoutMarker, Tagged tagged,
            boolean isLandscape,
            float screenWidth, float screenHeight,
            HistoryItemListener itemListener,
            HistoryMenuTarget menuListener) {
        super(context);
        // Index 0 serves the comment icon and the comment label, and index 1 serves the menu
        // button. Both listeners receive this view.
        MainButtonListener commentClickListener = new MainButtonListener(this, 0);
        MainButtonListener menuClickListener = new MainButtonListener(this, 1);
        palette = (ThemeResources) layoutMarker;
        this.itemListener = itemListener;
        this.menuListener = menuListener;
        layoutScale = new ScaledSize(screenWidth, screenHeight, isLandscape);
        cornerRadius = getContext().getResources().getDimension(R.dimen.calculator_history_item_corner_radius);
        int rippleColor = palette.getColor(ColorKeys.historyBackgroundRipple);
        textColorStates = ColorStateList.valueOf(rippleColor);
        backgroundShape = new ShapeDrawable(new RectShape());
        {
            Context context2 = getContext();
            LinearLayout linearLayout = new LinearLayout(context2);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the column fills the width and wraps
            // the height of its children.
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            linearLayout.setLayoutParams(layoutParams);
            {
                Context context3 = getContext();
                RelativeLayout relativeLayout = new RelativeLayout(context3);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
                relativeLayout.setLayoutParams(params2);
                {
                    ImageView menuButton = new ImageView(getContext());
                    // This id lets the comment icon and the comment frame place themselves with
                    // START_OF relative to this button.
                    menuButton.setId(R.id_2.history_item_menu_button);
                    menuButton.setBackgroundResource(palette.getDrawableResId(ImageKeys.historyGroupItemIcCommentBackground));
                    menuButton.setImageResource(R.drawable.history_item_ic_menu);
                    menuButton.setColorFilter(palette.getColor(ColorKeys.historyCommentIcon), PorterDuff.Mode.SRC_IN);
                    RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(-2, -2);
                    boolean sideways = layoutScale.landscape;
                    // The padding equals the extra room added to the size below, so the icon keeps
                    // a content area of scaleWidth(20) on each side.
                    int spacingHorizontal = layoutScale.scaleWidth(sideways ? 11 : 9);
                    int spacingTop = layoutScale.scaleHeight(9);
                    int spacingBottom = layoutScale.scaleHeight(sideways ? 5 : 6);
                    int iconWidth = layoutScale.scaleWidth(20);
                    // Worked example in portrait: with scaleWidth(20) = 40 and scaleWidth(9) = 18,
                    // the width is 40 + 2 × 18 = 76 pixels.
                    params4.width = iconWidth + layoutScale.scaleWidth(sideways ? 11 : 9) * 2;
                    // Height also uses scaleWidth(20), so the icon area stays square whatever the
                    // height scale.
                    int iconHeight = layoutScale.scaleWidth(20);
                    params4.height = iconHeight + layoutScale.scaleHeight(9) + layoutScale.scaleHeight(sideways ? 5 : 6);
                    // Pinned to the end edge, which is the right edge in left-to-right layouts.
                    params4.addRule(RelativeLayout.ALIGN_PARENT_END);
                    menuButton.setLayoutParams(params4);
                    menuButton.setPadding(spacingHorizontal, spacingTop, spacingHorizontal, spacingBottom);
                    menuButton.setOnClickListener(menuClickListener);
                    this.dateLabel = new TextView(getContext());
                    // The comment frame's END_OF rule points to this id.
                    dateLabel.setId(R.id_2.history_item_date_label);
                    // Dropping font padding keeps the label's height close to its text size, so
                    // the margins set below control the spacing.
                    dateLabel.setIncludeFontPadding(false);
                    TextView textView = dateLabel;
                    textView.setTextColor(palette.getColor(ColorKeys.historyDateText));
                    dateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutScale.scaleHeight(14));
                    ViewGroup.MarginLayoutParams dateParams = new RelativeLayout.LayoutParams(-2, -2);
                    boolean sideways2 = layoutScale.landscape;
                    int marginH = layoutScale.scaleWidth(sideways2 ? 12 : 10);
                    dateParams.setMargins(marginH, layoutScale.scaleHeight(11), marginH, layoutScale.scaleHeight(3));
                    dateLabel.setLayoutParams(dateParams);
                    {
                        this.commentIcon = new ImageView(getContext());
                        commentIcon.setBackgroundResource(palette.getDrawableResId(ImageKeys.historyGroupItemIcCommentBackground));
                        commentIcon.setImageResource(R.drawable.history_item_ic_comment);
                        commentIcon.setColorFilter(palette.getColor(ColorKeys.historyCommentIcon), PorterDuff.Mode.SRC_IN);
                        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(-2, -2);
                        boolean sideways3 = layoutScale.landscape;
                        // Sized exactly like the menu button, so both header icons come out the
                        // same size.
                        int spacingHorizontal2 = layoutScale.scaleWidth(sideways3 ? 11 : 9);
                        int spacingTop2 = layoutScale.scaleHeight(9);
                        int spacingBottom2 = layoutScale.scaleHeight(sideways3 ? 5 : 6);
                        int iconWidth2 = layoutScale.scaleWidth(20);
                        params8.width = iconWidth2 + layoutScale.scaleWidth(sideways3 ? 11 : 9) * 2;
                        int iconHeight2 = layoutScale.scaleWidth(20);
                        params8.height = iconHeight2 + layoutScale.scaleHeight(9) + layoutScale.scaleHeight(sideways3 ? 5 : 6);
                        // Sits just before the menu button; the comment frame uses the same
                        // START_OF anchor.
                        params8.addRule(RelativeLayout.START_OF, R.id_2.history_item_menu_button);
                        commentIcon.setLayoutParams(params8);
                        commentIcon.setPadding(spacingHorizontal2, spacingTop2, spacingHorizontal2, spacingBottom2);
                        commentIcon.setOnClickListener(commentClickListener);
                        {
                            RelativeLayout.LayoutParams params10 = new RelativeLayout.LayoutParams(-2, -2);
                            params10.addRule(RelativeLayout.START_OF, R.id_2.history_item_menu_button);
                            // Bounded by the date label on one side and the menu button on the
                            // other, the frame takes the header space between them.
                            params10.addRule(RelativeLayout.END_OF, R.id_2.history_item_date_label);
                            {
                                Context context5 = this.getContext();
                                FrameLayout fl = new FrameLayout(context5);
                                fl.setLayoutParams(params10);
                                {
                                    FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(-2, -2);
                                    int marginTop = layoutScale.scaleHeight(3);
                                    layoutParams11.topMargin = marginTop;
                                    // END gravity pushes a short comment toward the menu-button
                                    // side of the frame.
                                    layoutParams11.gravity = Gravity.END;
                                    {
                                        Context ctx6 = this.getContext();
                                        UnderlinedTextView textView12 = new UnderlinedTextView(ctx6);
                                        textView12.setIncludeFontPadding(false);
                                        textView12.setBackgroundResource(palette.getDrawableResId(ImageKeys.historyGroupItemLabelCommentBackground));
                                        int commentTextColor = palette.getColor(ColorKeys.historyCommentText);
                                        textView12.setTextColor(commentTextColor);
                                        textView12.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutScale.scaleHeight(16));
                                        int paddingHorizontal = layoutScale.scaleWidth(layoutScale.landscape ? 12 : 10);
                                        int paddingVertical = layoutScale.scaleHeight(6);
                                        textView12.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                                        textView12.setLayoutParams(layoutParams11);
                                        // The text inside the label is also end-aligned, matching
                                        // the label's placement in the frame.
                                        textView12.setGravity(Gravity.END);
                                        // Tapping the comment text does the same as tapping the
                                        // comment icon.
                                        textView12.setOnClickListener(commentClickListener);
                                        int underlineColor = palette.getColor(ColorKeys.historyCommentUnderline);
                                        // Replaces the text-color default that
                                        // UnderlinedTextView.initPaint() gave the underline.
                                        textView12.setUnderlineColor(underlineColor);
                                        fl.addView(textView12);
                                    }
                                    this.commentContainer = fl;
                                    // The frame's only child is the label just added, so index 0
                                    // returns it.
                                    View v2 = this.commentContainer.getChildAt(0);
                                    commentLabel = (TextView) v2;
                                    // Children are added after all ids and rules are set;
                                    // RelativeLayout resolves the rules when it lays them out.
                                    relativeLayout.addView(menuButton);
                                    relativeLayout.addView(dateLabel);
                                    relativeLayout.addView(commentIcon);
                                    relativeLayout.addView(commentContainer);
                                    boolean sideways4 = layoutScale.landscape;
                                    // paddingX is twice scaleWidth(12) in landscape or twice
                                    // scaleWidth(8) in portrait. contentWidth also subtracts the
                                    // container's own side margins, twice scaleWidth(12) or twice
                                    // scaleWidth(10).
                                    float paddingX = layoutScale.scaleWidth(sideways4 ? 12 : 8) * 2;
                                    // Example in portrait: a width of 1080, with scaleWidth(8) =
                                    // 16 and scaleWidth(10) = 20, gives 1080 − 32 − 40 = 1008.
                                    float contentWidth = (layoutScale.width - paddingX) - layoutScale.scaleWidth(sideways4 ? 12 : 10) * 2;
                                    // Content height is a fixed share of layoutScale.height: 0.79
                                    // in portrait and 0.415 in landscape. For example, 0.79 × 800
                                    // = 632.
                                    float contentHeight = (sideways4 ? 0.415f : 0.79f) * layoutScale.height;
                                    float marginH2 = layoutScale.scaleWidth(sideways4 ? 12 : 10);
                                    Context context11 = getContext();
                                    RelativeLayout relativeLayout13 = new RelativeLayout(context11);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                                    // The (int) cast truncates, so 632.8 becomes 632.
                                    lp.height = (int) contentHeight;
                                    lp.rightMargin = (int) marginH2;
                                    lp.leftMargin = (int) marginH2;
                                    relativeLayout13.setLayoutParams(lp);
                                    this.contentContainer = relativeLayout13;
                                    // The constructor's isLandscape picks the presenter. Both
                                    // presenters get the container wrapped in a ViewWrapper, plus
                                    // the palette, tagged and the computed content width and
                                    // height.
                                    if (isLandscape) {
                                        ViewWrapper host = new ViewWrapper(relativeLayout13);
                                        contentPresenter = new InlineHistoryView(host, palette, tagged, contentWidth, contentHeight, false);
                                    } else {
                                        ViewWrapper host = new ViewWrapper(relativeLayout13);
                                        contentPresenter = new HistoryEntryLayout(host, palette, tagged, contentWidth, contentHeight);
                                    }
                                    linearLayout.addView(relativeLayout);
                                    linearLayout.addView(contentContainer);
                                    {
                                        Context context15 = this.getContext();
                                        View v = new View(context15);
                                        LinearLayout.LayoutParams params16 = new LinearLayout.LayoutParams(-1, -2);
                                        // A blank strip below the content, scaleHeight(8) high in
                                        // landscape and scaleHeight(7) in portrait.
                                        params16.height = layoutScale.scaleHeight(layoutScale.landscape ? 8 : 7);
                                        v.setLayoutParams(params16);
                                        linearLayout.addView(v);
                                    }
                                    // rootLayout is final, so it is assigned once here at the
                                    // bottom of the nesting. It is then added as the only child
                                    // this constructor gives the view.
                                    this.rootLayout = linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        addView(rootLayout);
    }
}
