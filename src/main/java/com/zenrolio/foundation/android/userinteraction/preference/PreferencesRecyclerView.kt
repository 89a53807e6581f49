package com.zenrolio.foundation.android.userinteraction.preference

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zenrolio.calculator.freedecimal.R

internal class PreferencesRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
        R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {
  init {
    isHorizontalScrollBarEnabled = false
  }

  private val clearAdapter = Runnable { super.setAdapter(null) }

  /**
   * Non-null adapters apply at once and cancel a clear still pending; a clear applies 300 ms
   * later.
   */
  override fun setAdapter(adapter: Adapter<*>?) {
    if (adapter != null) {
      removeCallbacks(clearAdapter)
      super.setAdapter(adapter)
    } else {
      // Clearing the adapter is deferred by a short delay
      postDelayed(clearAdapter, 300)
    }
  }
}
