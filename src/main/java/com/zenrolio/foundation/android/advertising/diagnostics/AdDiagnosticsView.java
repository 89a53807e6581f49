/*
 * Shows ad mediation diagnostics as an on-screen overlay: a vertical stack of four text rows
 * (current ad, search, provider status, sequencer) above a running timer row. Each IAdDiagnostics
 * callback rewrites one or more rows and then raises this view above its siblings. The ad type
 * argument is ignored, so every ad type writes to the same rows. The rows are created once in the
 * constructor and held in final fields, so all callbacks update the same four TextViews.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrolio.foundation.advertising.mediation.IAdDiagnostics;

import app.actions.ActionClickListener;
import app.time2.SystemTime;
import views.DiagnosticsTimerView;

public final class AdDiagnosticsView extends LinearLayout implements IAdDiagnostics
{
    public static final int DEFAULT_INDEX = 0;
    public final TextView currentText;
    public final TextView searchText;
    public final TextView statusText;
    public final TextView sequencerText;

    /**
     * Four text rows of weight 1 plus a timer row of weight 0.4 add up to the weight sum of 4.4,
     * so together the rows fill the full height. Each text row gets 1/4.4, about 23%, and the
     * timer gets about 9%. The text rows are added first, so the timer sits at the bottom.
     */
    public AdDiagnosticsView(Context paramContext)
    {
        super(paramContext);
        setOrientation(VERTICAL);
        setWeightSum(4.4F);
        this.currentText = createTextView();
        this.searchText = createTextView();
        this.statusText = createTextView();
        this.sequencerText = createTextView();
        DiagnosticsTimerView timerView = new DiagnosticsTimerView(paramContext);
        addView(timerView, new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.4F));
        // The timer's counters are reset and its start time is taken before start(), so its
        // display counts from the moment the view was built.
        timerView.counter = 0;
        timerView.startTime = SystemTime.elapsedMillis();
        timerView.elapsedTime = 0L;
        timerView.start();
        setOnClickListener(new ActionClickListener(this, 9));
    }

    /**
     * Each call appends a new row to this layout as a side effect, so the order of calls fixes the
     * on-screen order. The row has zero height and weight 1, so its height comes from the weight
     * share, not from its text. The text size is three times the display density.
     */
    public final TextView createTextView()
    {
        float f = (getContext().getResources().getDisplayMetrics().density * 3.0F);
        TextView localTextView = new TextView(getContext());
        localTextView.setTextColor(Color.WHITE);
        localTextView.setBackgroundColor(Color.BLACK);
        localTextView.setTextSize(f);
        addView(localTextView, new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0,
            1.0F));
        return localTextView;
    }

    /**
     * Appends the second string in parentheses when it is present: ("banner1", "slot") gives
     * "banner1 (slot)", and ("banner1", null) gives "banner1".
     */
    public static String formatDescription(String paramString1, String paramString2)
    {
        return paramString1 + (paramString2 == null ? "" : " (" + paramString2 + ")");
    }

    @Override
    public void beginPreparingAd(AdType paramAdType)
    {
        this.searchText.setText("");
        this.statusText.setText("");
        // 0 is View.VISIBLE.
        this.searchText.setVisibility(0);
        this.statusText.setVisibility(0);
        bringToFront();
    }

    @Override
    public void setAdProviderFailedStatus(AdType paramAdType, String paramString1, String paramString2)
    {
        this.statusText.setText("failure:   " + paramString2 + " - " + paramString1);
        bringToFront();
    }

    @Override
    public void setAdProviderStatus(AdType paramAdType, String paramString1, String paramString2, String paramString3)
    {
        this.statusText.setText(new StringBuilder("message:   ").append(paramString3).append(" - ").append(formatDescription(paramString1, paramString2)).toString());
        bringToFront();
    }

    @Override
    public void setAdSearchStatus(AdType paramAdType, String paramString1, String paramString2)
    {
        // With ("net", "id7") the row reads "search:    [ -- net:id7 -- ]"; a null first argument
        // leaves only the second.
        StringBuilder builder = new StringBuilder("search:    [ -- ");
        if (paramString1 != null)
        {
            builder.append(paramString1);
            builder.append(":");
        }
        builder.append(paramString2).append(" -- ]");
        this.searchText.setText(builder.toString());
        bringToFront();
    }

    @Override
    public void setAdSequencerStatus(AdType paramAdType, String paramString)
    {
        this.sequencerText.setText("sequencer: " + paramString);
        bringToFront();
    }

    @Override
    public void setCurrentlyDisplayingAd(AdType paramAdType, String paramString1, String paramString2)
    {
        // A newly displayed ad clears the search and status rows left from the previous search, as
        // beginPreparingAd does.
        this.currentText.setText("current:   " + formatDescription(paramString1, paramString2));
        this.searchText.setText("");
        this.statusText.setText("");
        this.searchText.setVisibility(0);
        this.statusText.setVisibility(0);
        bringToFront();
    }
}
