/*
 * Serializable callback that builds an interaction dialog's content view from the dialog's config
 * and the dialog instance itself.
 */
package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;

import java.io.Serializable;

public interface DialogViewFactory extends Serializable {
    View createView(InteractionDialogConfig interactionDialogConfig, InteractionDialog interactionDialog);
}
