package unnamed

import androidx.annotation.StringRes
import conversion.ConversionUnit
import com.zenrolio.calculator.freedecimal.R
import kotlin.reflect.KClass

/** A quantity the unit converter converts, with the enum of its units. */
enum class UnitCategory(@StringRes val nameRes: Int, val unitType: KClass<out Enum<*>>) {
    LENGTH(R.string.unit_converter_category_length, LengthUnit::class),
    PRESSURE(R.string.unit_converter_category_pressure, PressureUnit::class);

    @Suppress("UNCHECKED_CAST")
    val units: List<ConversionUnit>
        get() = (unitType.java.enumConstants as Array<ConversionUnit>).toList()
}
