/*
 * Inflates the get-more-notes dialog layout under the calculator theme, binds it and checks its
 * SubscriptionLabel. The text reads PRO and the star shows by default; setStarVisibility(false)
 * sets the star to GONE while the text stays visible.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.resources.decimal.free.databinding.DialogGetMoreNotesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionLabelTest {
    @Test
    fun getMoreNotesDialogShowsProLabelAndHidesStarOnRequest() {
        // The theme wrapper gives the inflated layout the calculator theme instead of the bare
        // application's.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Calculator)
        val root = DialogGetMoreNotesBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_get_more_notes, null)).root
        val label = root.requireViewById<SubscriptionLabel>(R.id.pro_label)
        assertEquals("PRO", label.requireViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.VISIBLE, label.requireViewById<View>(R.id.star).visibility)
        label.setStarVisibility(false)
        // GONE, not INVISIBLE, so the hidden star takes no room beside the text.
        assertEquals(View.GONE, label.requireViewById<View>(R.id.star).visibility)
        assertEquals(View.VISIBLE, label.requireViewById<View>(R.id.text).visibility)
    }
}
