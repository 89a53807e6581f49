/*
 * Builds a bottom-navigation tab by inflating its item layout into a vertical, centred
 * LinearLayout, with setters for its icon and title.
 */
package navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenrolio.aicalc.design.databinding.ItemBottomNavigationBinding
import com.zenrolio.calculator.freedecimal.R

/** One tab of the bottom navigation: its icon above its title. */
class TabItemView(context: Context) : LinearLayout(context) {
    private val binding: ItemBottomNavigationBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.item_bottom_navigation, this, true)
        // Binding follows the inflation with attachToRoot true, so the icon and label already sit
        // inside this view.
        binding = ItemBottomNavigationBinding.bind(this)
    }

    fun setIcon(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
    }

    fun setText(text: CharSequence) {
        binding.label.text = text
    }
}
