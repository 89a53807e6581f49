/*
 * Resolves the negative rating color resource to a color int against the given context, for use as
 * a lazy initializer. Because type is fixed to Int::class, the when always takes the
 * ContextCompat.getColor branch and the cast to Int holds.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass

class NegativeColorResolver(
    val context: Context,
    @ColorRes val colorRes: Int
) : () -> Int {
    override fun invoke(): Int {
        val type: KClass<*> = Int::class
        val ctx = context
        val colorResource = colorRes
        val value: Any = when (type) {
            Int::class -> ContextCompat.getColor(ctx, colorResource)
            ColorStateList::class -> checkNotNull(ContextCompat.getColorStateList(ctx, colorResource))
            else -> throw IllegalStateException("Unknown type")
        }
        return value as Int
    }
}
