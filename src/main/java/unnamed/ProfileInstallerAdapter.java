/*
 * Bundles default implementations of several unrelated hooks: slot and method-invocation
 * callbacks, a rounder that yields 0 by default, ProfileInstaller logging keyed by result code,
 * and keypad dimension lookups. It also has a static helper that hooks a banner-height listener
 * into the nearest enclosing banner-aware container. Instances differ only by level, which only
 * the two log methods read; there, level 14 silences output.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.android.ktx.lifecycle.LifecycleExt;
import com.zenrolio.android.ktx.lifecycle.LifecycleExt$doOnCreate$$inlined$addObserver$1;
import com.zenrolio.calculator.view.BannerAwareFragmentContainerView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class ProfileInstallerAdapter implements SlotListener, Rounder {
    public static final NoOpCallback NO_OP_CALLBACK = new NoOpCallback();
    /**
     * None of the shared instances for levels 2 to 8 is 14, so each of them logs.
     */
    public static final ProfileInstallerAdapter LEVEL_2 = new ProfileInstallerAdapter(2);
    public static final ProfileInstallerAdapter LEVEL_3 = new ProfileInstallerAdapter(3);
    public static final ProfileInstallerAdapter LEVEL_4 = new ProfileInstallerAdapter(4);
    public static final ProfileInstallerAdapter LEVEL_5 = new ProfileInstallerAdapter(5);
    public static final ProfileInstallerAdapter LEVEL_6 = new ProfileInstallerAdapter(6);
    public static final ProfileInstallerAdapter LEVEL_7 = new ProfileInstallerAdapter(7);
    public static final ProfileInstallerAdapter LEVEL_8 = new ProfileInstallerAdapter(8);

    /**
     * For example, copyFrom({1,2,3,4}, 1, 2) returns {2,3}. A range running past the source end
     * makes System.arraycopy throw.
     */
    public byte[] copyFrom(byte[] array, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(array, offset, copy, 0, length);
        return copy;
    }

    public final void clear() {
    }

    public final void update(int i, Object obj) {
    }

    /**
     * Parameters are numbered from 1, so index 0 gives "parameter #1".
     */
    public String describeParameter(final Method method, final int i) {
        return "parameter #" + (i + 1);
    }

    /**
     * There is no fallback here: reaching this method always ends in an AssertionError.
     */
    public Object invokeFailure(
        final Method method,
        final Object target,
        final Object[] args
    ) throws Throwable {
        throw new AssertionError();
    }

    public boolean shouldIgnore(final Method method) {
        return false;
    }

    public final int level;

    public ProfileInstallerAdapter(int level) {
        this.level = level;
    }

    /**
     * The default rate of 0 ignores its input. round delegates here, so a subclass that overrides
     * apply changes round too.
     */
    public double apply(double d) {
        return 0.0;
    }

    /** As a converter's rate, where none is known: every amount converts to 0. */
    @Override
    public double round(double d) {
        return apply(d);
    }

    public void onDiagnostic() {
        switch (this.level) {
            case 14:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    public void onResult(int i, Object obj) {
        switch (this.level) {
            case 14:
                break;
            default:
                String s;
                // Code 9 and any unknown code get an empty message, which is still logged at debug
                // level.
                switch (i) {
                    case 1:
                        s = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        s = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        s = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        s = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        s = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        s = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        s = "";
                        break;
                }
                
                // Codes 6 to 8 log at error level with obj as the cause. Callers must pass a
                // Throwable or null there, or the cast throws ClassCastException.
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", s, (Throwable) obj);
                } else {
                    Log.d("ProfileInstaller", s);
                }
                break;
        }
    }

    /**
     * Returns a resource id, not a resolved value, so callers must look it up through Resources.
     */
    public int getAdvancedVerticalWeight() {
        return R.dimen.portrait_keypad_button_advanced_vertical_weight;
    }

    public int getNormalVerticalWeight() {
        return R.dimen.portrait_keypad_button_normal_vertical_weight;
    }

    public List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Does nothing when no banner-aware container encloses viewGroup.
     */
    public static void attachToBannerContainer(
        ViewGroup viewGroup,
        LifecycleOwner lifecycleOwner,
        BannerHeightObserver listener
    ) {
        View currentView = viewGroup;
        BannerAwareFragmentContainerView containerView = null;
        
        // Walk up the view hierarchy to the nearest banner-aware container
        while (currentView != null) {
            if (currentView instanceof BannerAwareFragmentContainerView) {
                containerView = (BannerAwareFragmentContainerView) currentView;
                break;
            }
            
            ViewParent parent = currentView.getParent();
            currentView = (parent instanceof View) ? (View) parent : null;
        }
        
        if (containerView != null) {
            // The listener joins heightListeners at once, whatever the lifecycle state. The two
            // BannerHeightListener objects below take the same pair in opposite argument order:
            // one feeds the create observer, and the other runs once on destroy.
            containerView.heightListeners.add(listener);
            
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(new LifecycleExt$doOnCreate$$inlined$addObserver$1(new BannerHeightListener(listener, containerView)));

            LifecycleExt.doOnceOnDestroy(
                lifecycleOwner.getLifecycle(),
                new BannerHeightListener(containerView, listener)
            );
        }
    }
}
