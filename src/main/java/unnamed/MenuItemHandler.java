/*
 * Menu callbacks shared by three activities; kind chooses the cast: 0 settings, 1 widget chooser,
 * and any other value widget tutorial. Selecting the home item plays that activity's touch
 * feedback, and no items are added to the menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.zenrolio.calculator.resources.decimal.settings.SettingsActivity;
import com.zenrolio.calculator.tutorial.WidgetChooserActivity;
import com.zenrolio.calculator.tutorial.WidgetTutorialActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemHandler implements MenuProvider {
    public final int kind;
    public final BaseActivity activity;

    /**
     * kind must match the activity's real class, or the cast throws ClassCastException on the
     * first home press.
     */
    public MenuItemHandler(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        BaseActivity baseActivity = this.activity;
        int i = this.kind;
        // Every branch returns false, so the item counts as unhandled and other handling of the
        // home item still runs after the sound.
        switch (i) {
            case 0:
                int itemId = menuItem.getItemId();
                if (itemId == android.R.id.home) {
                    ((SettingsActivity) baseActivity).getTouchFeedback().playFeedback();
                }
                return false;
            case 1:
                int itemId2 = menuItem.getItemId();
                if (itemId2 == android.R.id.home) {
                    SoundFeedback soundFeedback = ((WidgetChooserActivity) baseActivity).soundFeedback;
                    if (soundFeedback != null) {
                        soundFeedback.playFeedback();
                    } else {
                        // The feedback field is filled in after construction; if it is still null
                        // this throws UninitializedPropertyAccessException, and the throw below is
                        // never reached.
                        Intrinsics.throwUninitializedProperty("touchFeedback");
                        throw null;
                    }
                }
                return false;
            default:
                int itemId3 = menuItem.getItemId();
                if (itemId3 == android.R.id.home) {
                    SoundFeedback soundFeedback2 = ((WidgetTutorialActivity) baseActivity).touchFeedback;
                    if (soundFeedback2 != null) {
                        soundFeedback2.playFeedback();
                    } else {
                        Intrinsics.throwUninitializedProperty("touchFeedback");
                        throw null;
                    }
                }
                return false;
        }
    }

    /**
     * Adds nothing to the menu for any kind.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0:
                break;
            default:
        }
    }
}
