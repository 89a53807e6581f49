/*
 * One unit row of the converter, made of a tappable value area and a unit picker. Taps on the
 * expression area and on the row itself both raise onCellClicked. Tapping the unit label opens a
 * dropdown of every constant of the current category's unit enum and passes the chosen one to
 * onTypeSelected. setUnitState pushes the selection flag, the unit name and the expression text in
 * from outside. unitCategory must be set before the picker can open.
 */
package com.zenrolio.aicalc.feature.unit.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import com.zenrolio.aicalc.feature.unit.databinding.ViewUnitLayoutBinding
import com.zenrolio.calculator.freedecimal.R
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.UnitCategory
import conversion.ConversionUnit
import unnamed.UnitState
import unnamed.nameRes

@SuppressLint("ClickableViewAccessibility")
class UnitLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding by viewBinding { ViewUnitLayoutBinding.bind(this) }
    /**
     * Turns raw touches on the expression area into a cell click only when a single tap completes.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onCellClicked?.invoke()
            return true
        }
    })

    var unitCategory: UnitCategory? = null
    var onTypeSelected: ((ConversionUnit) -> Unit)? = null
    var onCellClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val layoutInflater = LayoutInflater.from(getContext())
        // The layout must be inflated into this view first, because the binding looks up children
        // of this view.
        checkNotNull(layoutInflater.inflate(R.layout.view_unit_layout, this, true))
        binding.expressionContainer.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        binding.unitContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With no category set, the click does nothing.
                val category = unitCategory ?: return
                val anchor = binding.unitContainer
                // Every unit of the category is a constant of its enum class
                @Suppress("UNCHECKED_CAST")
                val constants = category.unitType.java.enumConstants!! as Array<ConversionUnit>
                // Names follow the enum declaration order, so a list position indexes straight
                // into constants.
                val unitNames = constants.map { it.nameRes() }.map { resId -> context.getString(resId) }
                // For example, picking position 2 in the popup hands constants[2] to
                // onTypeSelected.
                val onUnitSelected: (Int) -> Unit = { position -> onTypeSelected?.invoke(constants[position]) }
                val builder = ListPopupWindow(this@UnitLayout.context).apply {
                    anchorView = anchor
                    setAdapter(ArrayAdapter(this@UnitLayout.context, R.layout.support_simple_spinner_dropdown_item, unitNames.toTypedArray()))
                    setOnItemClickListener { _, _, position, _ ->
                        onUnitSelected(position)
                        // The popup is dismissed after each pick, and a fresh one is built on
                        // every tap of the unit label.
                        dismiss()
                    }
                }
                builder.show()
            }
        })
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onCellClicked?.invoke()
            }
        })
    }

    fun setUnitState(unitState: UnitState) {
        // The selection flag drives the selected drawable state of this row.
        isSelected = unitState.selected
        binding.apply {
            // When no unit is set, the choose prompt is shown instead of a unit name.
            unitType.setText(unitState.conversionUnit?.nameRes() ?: R.string.converter_choose)
            currencyInput.text = unitState.expression
        }
    }

}
