package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.zenrolio.calculator.freedecimal.R
import android.widget.ImageView
import android.widget.TextView
import com.zenrolio.foundation.android.components.RedistButton
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig

/**
 * The dialog's usual content: title, message, optional image and one or two buttons. A button
 * records its result, posts it on the app's bus and closes the dialog.
 */
class InteractionDialogViewFactory : InteractionDialogViewProvider {

    override fun create(config: InteractionDialogConfig, activity: InteractionDialog, onAction: (ButtonResult) -> Unit): View {
        if (config.positiveButton == null && config.negativeButton == null) {
            throw IllegalArgumentException("At least one button must be provided")
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.activity_interaction_dialog_default_view, activity.contentContainer, false)
        view.findViewById<TextView>(R.id.title)!!.text = config.title
        view.findViewById<TextView>(R.id.message)!!.apply {
            isVisible = config.message != null
            text = config.message
        }
        view.findViewById<ImageView>(R.id.image)!!.apply {
            isVisible = config.image != null
            config.image?.let { setImageResource(it.resId) }
        }
        bindButton(view.findViewById<RedistButton>(R.id.primary_button)!!, config.positiveButton?.textResId, ButtonResult.POSITIVE, activity, onAction)
        bindButton(view.findViewById<RedistButton>(R.id.secondary_button)!!, config.negativeButton?.textResId, ButtonResult.NEGATIVE, activity, onAction)
        return view
    }

    private fun bindButton(
        button: RedistButton,
        textResId: Int?,
        result: ButtonResult,
        activity: InteractionDialog,
        onAction: (ButtonResult) -> Unit,
    ) {
        button.isVisible = textResId != null
        if (textResId != null) {
            button.text = activity.getString(textResId)
            button.setOnClickListener {
                onAction(result)
                // The screen that showed the dialog reads the answer from the app's bus.
                EventBus.events.post(ButtonClickEvent(result))
                activity.slideContentIn()
            }
        }
    }
}
