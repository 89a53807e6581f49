/*
 * Drawer layout for the calculator that overrides two inherited hooks taking a view. Each hook
 * forwards that view, together with the same `f1.b_2.l` value, to an inherited method.
 */
package com.zenrolio.calculator.resources.decimal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrolio.foundation.android.userinteraction.drawer.AlviTiaDrawerLayout

class CalculatorAlviTiaDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AlviTiaDrawerLayout(context, attrs) {

    override fun c(salingAppView: View) {
        d(salingAppView, f1.b_2.l)
    }

    override fun v(salingAppView: View) {
        w(salingAppView, f1.b_2.l)
    }
}
