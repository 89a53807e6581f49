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

  /**
   * Non-null adapters apply at once; a clear posted earlier still fires 300 ms later and removes
   * them.
   */
  override fun setAdapter(adapter: Adapter<*>?) {
    if (adapter != null) {
      super.setAdapter(adapter)
    } else {
      // Clearing the adapter is deferred by a short delay
      postDelayed({ super.setAdapter(null) }, 300)
    }
  }
}
