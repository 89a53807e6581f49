/*
 * Feeds a RecyclerView of widget preview pages, one for each entry of WidgetType.ITEMS. Each bind
 * empties the page's preview container and draws one of three previews into it. These are the
 * converter widget rendered through RemoteViews from live converter state, the classic calculator
 * layout, or the all-in-one calculator layout, each themed light or dark. The bind then makes the
 * preview non-interactive and fills in the title and the feature list. Texts set through
 * observeConverterMode override the converter page's texts and rebind only that page.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RemoteViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.aicalc.feature.widgets.databinding.AppwidgetCalculatorBinding
import com.zenrolio.aicalc.feature.widgets.databinding.AppwidgetConverterBinding
import com.zenrolio.aicalc.feature.widgets.impl.converter.ConverterAppWidgetRemoteViews
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetFeatureBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetPageBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.ItemWidgetPagePortraitBinding
import com.zenrolio.calculator.widget.decimal.shared.databinding.WidgetCalculatorBinding
import dagger.hilt.android.EntryPointAccessors
import converter.ConverterController
import android.view.ContextThemeWrapper
import converter.WidgetState
import unnamed.WidgetType as PreviewItem

/**
 * isWidgetCalculator chooses the all-in-one layout over the classic one for every page except the
 * converter.
 */
public class WidgetPreviewAdapter(
    public val isDarkTheme: Boolean,
    public val isWidgetCalculator: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept across rebinds: every later converter bind reapplies these texts until the field is set
     * back to null.
     */
    public var details: HolderDetails? = null

    /**
     * Takes the converter texts the chooser collects (a HolderDetails, or null to keep the rendered
     * ones) and redraws the converter page with them.
     */
    public fun observeConverterMode(value: Any?) {
        details = value as HolderDetails?
        notifyItemChanged(PreviewItem.CONVERTER.ordinal)
    }

    public override fun getItemCount(): Int {
        // Fixed count: position i always binds ITEMS[i].
        return PreviewItem.ITEMS.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PreviewViewHolder
        val item: PreviewItem = PreviewItem.ITEMS[position]

        // Copied to a local so the null check below and the text assignments use one value.
        val details: HolderDetails? = this.details
        val features = viewHolder.features
        val context = viewHolder.itemView.context
        val preview = viewHolder.preview
        // Cleared first, because a recycled holder still contains the previous page's preview.
        preview.removeAllViews()
        // Starts as the all-in-one light style, which both the converter branch and the all-in-one
        // branch use as their light choice. The classic branch reassigns it.
        var layoutRes = R.style.Theme_WidgetPreview_AllInOne_Light
        val themedContext: Context
        if (item === PreviewItem.CONVERTER) {
            // The theme wraps the application context rather than the view's own context.
            themedContext = ContextThemeWrapper(
                preview.getContext().applicationContext,
                if (isDarkTheme) R.style.Theme_WidgetPreview_AllInOne_Dark else layoutRes
            )
            val remoteViews = RemoteViews(
                themedContext.packageName,
                R.layout.appwidget_converter
            )
            // The converter controller comes from the Hilt entry point WidgetComponent, resolved
            // from the application.
            val entryPoint = EntryPointAccessors.fromApplication(
                themedContext,
                WidgetComponent::class.java
            )
            val stateHolder = (entryPoint.converterControllerProvider.get() as ConverterController).state.stateFlow
            // Throws ClassCastException if the holder's value is not a WidgetState.
            val state = stateHolder.value as WidgetState
            // Fills the RemoteViews from the current converter state; apply then inflates it into
            // a real view under preview.
            ConverterAppWidgetRemoteViews.render(remoteViews, themedContext, state, isDarkTheme)
            val view = remoteViews.apply(themedContext, preview)
            preview.addView(view)
            // When details is set, the rendered texts are overwritten and the row backgrounds
            // replaced. The top row becomes transparent, and the bottom row takes the
            // surface-container-low colour for the current theme.
            if (details != null) {
                val binding = AppwidgetConverterBinding.bind(view)
                binding.rateText.text = details.rate
                binding.topCurrencyValue.text = details.topValue
                binding.bottomCurrencyValue.text = details.bottomValue
                binding.topCurrencyRow.setBackgroundColor(Color.TRANSPARENT)
                val colorRes =
                    if (isDarkTheme) R.color.surface_container_low_dark else R.color.surface_container_low_light
                val color = binding.getRoot().getContext().getColor(colorRes)
                binding.bottomCurrencyRow.setBackgroundColor(color)
            }
        } else if (!isWidgetCalculator) {
            // Switches the light style to the classic one, so the choice below picks between the
            // two classic styles.
            layoutRes = R.style.Theme_WidgetPreview_Classic_Light
            themedContext = ContextThemeWrapper(
                preview.getContext(),
                if (isDarkTheme) R.style.Theme_WidgetPreview_Classic_Dark else layoutRes
            )
            // Inflated without attaching, so the layout root is returned and then added
            // explicitly.
            val view = LayoutInflater.from(themedContext).inflate(
                R.layout.widget_calculator, preview,
                /* attachToRoot = */false
            )
            preview.addView(view)
            val binding = WidgetCalculatorBinding.bind(view)
            // Fixed sample strings stand in for a real result and calculation.
            binding.currentDisplay.text =
                PreviewUtils.getPreviewText(R.string.widget_preview_result, preview)
            binding.previousDisplay.text =
                PreviewUtils.getPreviewText(R.string.widget_preview_calculation, preview)
            val drawableRes1 =
                if (isDarkTheme) R.drawable.key_widget_glyph_ac_dark else R.drawable.key_widget_glyph_ac_light
            binding.clearButton.setImageResource(drawableRes1)
            // With separator ',' and a dark theme this gives the dark comma glyph. With ',' and a
            // light theme it gives the light comma glyph. Any other separator gives the dot glyph
            // for the current theme.
            val drawableRes2 = if (CalculatorFormatConfig.Companion.getInstance().decimalSeparator == ',' &&
                isDarkTheme
            ) {
                R.drawable.key_widget_glyph_comma_dark
            } else {
                if (CalculatorFormatConfig.Companion.getInstance().decimalSeparator
                    == ','
                ) R.drawable.key_widget_glyph_comma_light else (if (isDarkTheme) R.drawable.key_widget_glyph_dot_dark else R.drawable.key_widget_glyph_dot_light)
            }
            binding.separatorButton.setImageResource(drawableRes2)
        } else {
            themedContext = ContextThemeWrapper(
                preview.getContext(),
                if (isDarkTheme) R.style.Theme_WidgetPreview_AllInOne_Dark else layoutRes
            )
            val inflater = LayoutInflater.from(themedContext)
            val view = inflater.inflate(
                R.layout.appwidget_calculator,
                preview,
                /* attachToRoot = */false
            )
            preview.addView(view)
            val binding = AppwidgetCalculatorBinding.bind(view)
            binding.expression.text =
                PreviewUtils.getPreviewText(R.string.widget_preview_expression, preview)
            binding.result.text =
                PreviewUtils.getPreviewText(R.string.widget_preview_result, preview)
            // The all-in-one keypad uses one comma or point drawable whatever the theme.
            val drawableRes =
                if (CalculatorFormatConfig.Companion.getInstance().decimalSeparator == ',') R.drawable.keypad_comma else R.drawable.keypad_point
            binding.keypad.keypadComma.setImageResource(drawableRes)
        }

        // Child 0 is the preview just added, because preview was emptied at the start of the bind.
        val preferredView = preview.getChildAt(0)
        // Accessibility skips the preview and all its descendants, and click and focus are turned
        // off, so the page shows the widget without letting anyone operate it.
        preferredView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        preferredView.setClickable(false)
        preferredView.setFocusable(false)
        if (preferredView is ViewGroup) {
            // Only direct children are changed; deeper descendants keep their own clickable and
            // focusable settings.
            for (view in preferredView.children) {
                view.setClickable(false)
                view.setFocusable(false)
            }
        }
        viewHolder.title.setText(item.titleRes)
        val spacing = context.getResources().getDimensionPixelOffset(R.dimen.widget_feature_spacing)
        val inflater = LayoutInflater.from(context)
        // Cleared so that rebinding a recycled holder does not append a second copy of the
        // features.
        features.removeAllViews()
        val featureList = context.getResources().getStringArray(item.featuresRes)
        val length = featureList.size
        var index = 0
        var i = 0
        while (i < length) {
            val feature = featureList[i]
            val binding = ItemWidgetFeatureBinding.bind(
                inflater.inflate(
                    R.layout.item_widget_feature,
                    features,
                    /* attachToRoot = */false
                )
            )
            val featureView = binding.getRoot()
            binding.text.text = feature
            features.addView(featureView)
            // Every feature after the first gets a top margin of widget_feature_spacing, so three
            // features get margins of 0, spacing and spacing.
            if (index > 0) {
                // The cast needs features to be a LinearLayout, because inflating against it as
                // the parent gives the view that container's layout params.
                val layoutParams = featureView.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = spacing

                featureView.layoutParams = layoutParams
            }
            ++index
            ++i
        }
    }

    /**
     * Both branches wrap the binding in a PreviewViewHolder, which onBindViewHolder casts back to.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        // A boolean resource that can differ by configuration chooses the side-by-side page layout
        // over the portrait one.
        if (parent.getResources().getBoolean(R.bool.widget_page_side_by_side)) {
            val binding = ItemWidgetPageBinding.bind(
                inflater.inflate(
                    R.layout.item_widget_page,
                    parent, /* attachToRoot = */false
                )
            )
            return PreviewViewHolder(binding)
        } else {
            val binding = ItemWidgetPagePortraitBinding.bind(
                inflater.inflate(
                    R.layout.item_widget_page_portrait,
                    parent, /* attachToRoot = */false
                )
            )
            return PreviewViewHolder(binding)
        }
    }
}
