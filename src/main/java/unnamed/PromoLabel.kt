package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import subscription.plans.PromotionStyle
import kotlin.math.roundToInt

/**
 * A plan's promotion label: one line of text on a tinted background. Subclasses give the text and
 * the tint of each style and lay the text out, shrinking it between minTextSize and maxTextSize.
 */
abstract class PromoLabel(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    var promotionStyle: PromotionStyle? = null
        private set
    val maxTextSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics).roundToInt()
    val minTextSize: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics).roundToInt()

    abstract fun getPromotionText(style: PromotionStyle): String

    abstract fun applyText(text: String, autoSize: Boolean)

    abstract fun setBackgroundInternal(style: PromotionStyle)

    fun initialize() {
        val horizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).roundToInt()
        val vertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).roundToInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setLines(1)
    }

    /** A hidden label keeps its old style; an equal style changes nothing. */
    fun setStyle(style: PromotionStyle) {
        if (visibility != View.VISIBLE || promotionStyle == style) return
        promotionStyle = style
        setBackgroundInternal(style)
        applyText(getPromotionText(style), true)
    }
}
