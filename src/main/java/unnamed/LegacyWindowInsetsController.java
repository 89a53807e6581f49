/*
 * Controls system bar state in one of two ways. Built with a Window, it edits the decor view's
 * system UI visibility flags. Built with only a WindowInsetsController, it calls that controller
 * instead. In the show and hide masks, bit 8 is split off and sent to the InsetsController held by
 * callbackHolder, and the remaining bits go to the platform controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyWindowInsetsController extends MiscUtils {
    public final WindowInsetsController insetsController;
    public final InsetsControllerWrapper callbackHolder;
    public Window window;

    public LegacyWindowInsetsController(Window window, InsetsControllerWrapper callbackHolder) {
        // The platform controller is taken from the window, and window is set afterwards, which
        // selects the decor view path in the methods below.
        this(window.getInsetsController(), callbackHolder);
        this.window = window;
    }

    /**
     * Leaves window null, so every method takes the WindowInsetsController path.
     */
    public LegacyWindowInsetsController(WindowInsetsController controller, InsetsControllerWrapper callbackHolder) {
        new ListenerRegistry();
        this.insetsController = controller;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void setDisplayLimit(int flag) {
        // Type 8 is handled by the wrapped controller instead of the platform one
        if ((flag & 8) != 0) {
            InsetsController controller = callbackHolder.controller;
            controller.isEnabled();
        }
        // For example, flag 9 reaches the wrapped controller for bit 8 and hides only type 1.
        insetsController.hide(flag & ~8);
    }

    @Override
    public boolean isEnabled() {
        final Window window = this.window;
        if (window != null) {
            // The window path tests bit 8192 of the decor view flags. The controller path tests
            // appearance bit 8, after the helper call on the controller.
            return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }
        InsetsPlatformHelper.refreshAppearance(insetsController);
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public void setAnimated(boolean enableUserInput) {
        Window window = this.window;
        if (window != null) {
            if (enableUserInput) {
                View decorView = window.getDecorView();
                // The decor path sets or clears bit 16, and the controller path sets or clears
                // appearance bit 16.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            } else {
                this.clearSystemUiFlags(16);
            }
        } else {
            WindowInsetsController controller = this.insetsController;
            if (enableUserInput) {
                controller.setSystemBarsAppearance(16, 16);
            } else {
                PlatformCalls.clearAppearance(controller, 16);
            }
        }
    }

    @Override
    public void setVisibleFlag(boolean enableUserInput) {
        Window window = this.window;
        if (window != null) {
            if (enableUserInput) {
                View decorView = window.getDecorView();
                // Same pattern with decor bit 8192 and appearance bit 8, the pair that isEnabled
                // reads back.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            } else {
                this.clearSystemUiFlags(8192);
            }
        } else {
            WindowInsetsController controller = this.insetsController;
            if (enableUserInput) {
                controller.setSystemBarsAppearance(8, 8);
            } else {
                PlatformCalls.clearAppearance(controller, 8);
            }
        }
    }

    @Override
    public void show() {
        Window window = this.window;
        if (window != null) {
            View decorView = window.getDecorView();
            // Records the requested bars behavior on the decor view
            decorView.setTag(356039078, Integer.valueOf(2));
            this.clearSystemUiFlags(2048);
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 4096);
        } else {
            InsetsPlatformHelper.setTransientBarsBehavior(insetsController);
        }
    }

    @Override
    public final void setIndex(int flag) {
        if ((flag & 8) != 0) {
            InsetsController controller = callbackHolder.controller;
            controller.reset();
        }
        // Mirror of setDisplayLimit: bit 8 resets the wrapped controller, and the remaining bits
        // are shown.
        insetsController.show(flag & ~8);
    }

    /**
     * Uses window without a null check, so only the window-present branches call it.
     */
    public final void clearSystemUiFlags(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility((~flag) & decorView.getSystemUiVisibility());
    }
}
