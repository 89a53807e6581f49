/*
 * Once a non-null lifecycle owner arrives, places a DialogFragment's own view into its dialog as
 * the content view. Nothing happens when the owner is null or the fragment is not showing as a
 * dialog. When no dialog exists yet, the view is left where it is.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class DialogContentViewSetter implements ViewCallback {
    public final androidx.fragment.app.DialogFragment fragment;

    public DialogContentViewSetter(androidx.fragment.app.DialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public void onDialogViewReady(Object owner) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
        if (lifecycleOwner != null) {
            androidx.fragment.app.DialogFragment dialogFragment = fragment;
            if (dialogFragment.mShowsDialog) {
                androidx.fragment.app.DialogFragment df = fragment;
                // requireView throws if the fragment has no view yet.
                View view = df.requireView();
                ViewParent parent = view.getParent();
                // A view that already has a parent sits in a container, so the call throws
                // IllegalStateException instead of moving it.
                if (parent == null) {
                    if (dialogFragment.mDialog != null) {
                        if (FragmentManager.L(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + String.valueOf(fragment.mDialog));
                        }
                        fragment.mDialog.setContentView(view);
                    }
                } else {
                    String msg = "DialogFragment can not be attached to a container view";
                    Intrinsics.throwIllegalState(msg);
                }
            }
        }
    }
}
