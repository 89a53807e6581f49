package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zenrolio.calculator.freedecimal.R

/**
 * The icon at the start of a tool screen's bar and what a tap on it does: CLOSE ends the screen's
 * activity, MENU opens the navigation drawer that holds the screen.
 */
enum class NavigationIcon(@DrawableRes val iconRes: Int) {
    MENU(R.drawable.ic_tool_menu),
    CLOSE(R.drawable.ic_tool_close);

    fun onClick(view: View) {
        when (this) {
            MENU -> {
                var parent = view.parent
                while (parent != null && parent !is DrawerLayout) {
                    parent = parent.parent
                }
                (parent as? DrawerLayout)?.openDrawer(GravityCompat.START)
            }
            CLOSE -> view.context.findActivity()?.finish()
        }
    }
}

/**
 * MENU is left out where the screen shows the navigation rail instead of a drawer.
 */
fun NavigationIcon.isHidden(resources: Resources): Boolean =
    this == NavigationIcon.MENU && !resources.getBoolean(R.bool.layout_is_compact)

fun NavigationIcon.isIconHidden(resources: Resources): Boolean = isHidden(resources)

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
