/*
 * Builds the content view of an interaction dialog from its config. It inflates the default layout
 * and shows or hides the image, message and each of the two buttons according to which config
 * values are set. Both button clicks go to one listener built with the tracker. A config that has
 * neither button is rejected.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

class InteractionDialogViewFactory : InteractionDialogViewProvider {
	override fun createView(
		config: InteractionDialogConfig,
		dialog: InteractionDialog,
		tracker: Tracker
	): View? {
		val message = config.message
		val image = config.image
		val negativeButton = config.negativeButton
		val positiveButton = config.positiveButton
		// At least one button is required; with neither, the else branch raises an
		// illegal-argument error and nothing is inflated.
		if (positiveButton != null || negativeButton != null) {
			// The view is inflated with a null parent, so the root's layout params come from no
			// container; the dialog serves as the context.
			val view: View = LayoutInflater.from(dialog)
				.inflate(R.layout.activity_interaction_dialog_default_view, null)
			val icon = view.findViewById<ImageView>(R.id.image)!!
			icon.setVisibility(if (image != null) View.VISIBLE else View.GONE)
			if (image != null) {
				icon.setImageResource(image.resId)
			}
			val title = view.findViewById<TextView>(R.id.title)!!
			title.setText(config.title)
			val messageTextView = view.findViewById<TextView>(R.id.message)!!
			messageTextView.setVisibility(if (message != null) View.VISIBLE else View.GONE)
			// The text is set even when message is null, since the view is hidden in that case.
			messageTextView.setText(message)
			val primaryButton = view.findViewById<RedistButton>(R.id.primary_button)!!
			primaryButton.setVisibility(if (positiveButton != null) View.VISIBLE else View.GONE)
			if (positiveButton != null) {
				primaryButton.text = dialog.getString(positiveButton.textResId)
			}
			val secondaryButton = view.findViewById<RedistButton>(R.id.secondary_button)!!
			secondaryButton.setVisibility(if (negativeButton != null) View.VISIBLE else View.GONE)
			if (negativeButton != null) {
				secondaryButton.text = (
					dialog.getString(negativeButton.textResId)
				)
			}
			val listener = DialogButtonClickListener(
				tracker,
				primaryButton,
				secondaryButton,
				0
			)
			// The landscape margin adjustment applies only to dialogs configured as
			// outside-touchable.
			if (config.isOutsideTouchable) {
				val configuration = dialog.getResources().getConfiguration()
				// In landscape the text block gets a 28dp end margin
				if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					val container = view.findViewById<ConstraintLayout>(R.id.text_container)
					if (container != null) {
						val params = container.getLayoutParams() as ConstraintLayout.LayoutParams
						// The 28dp value is converted with the system display metrics and then
						// rounded; at density 2.0 that gives 56 pixels.
						params.setMarginEnd(
							(
								TypedValue.applyDimension(
									TypedValue.COMPLEX_UNIT_DIP,
									28f, Resources.getSystem().getDisplayMetrics()
								)
							).roundToInt()
						)
						// Reassigning the params makes the container lay out again with the new
						// margin.
						container.setLayoutParams(params)
					}
				}
			}
			primaryButton.setOnClickListener(listener)
			secondaryButton.setOnClickListener(listener)
			return view
		} else {
			Intrinsics.throwIllegalArgument("At least one button must be provided")
			return null
		}
	}
}
