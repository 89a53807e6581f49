/*
 * Chooses the insets controller implementation for a window. It either wraps an existing
 * WindowInsetsController, or picks one by API level for a view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsControllerWrapper {
    public final DelegatingHandler controller;

    public InsetsControllerWrapper(WindowInsetsController windowInsetsController) {
        // The view is null here because control goes through the given WindowInsetsController.
        Api30Controller api30Controller = new Api30Controller((View) null);
        api30Controller.windowController = windowInsetsController;
        this.controller = api30Controller;
    }

    public InsetsControllerWrapper(View view) {
        // Api30Controller is used from API 30, and DelegatingHandler is used below that.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Controller api30Controller = new Api30Controller(view);
            api30Controller.view = view;
            this.controller = api30Controller;
            return;
        }
        this.controller = new DelegatingHandler(view);
    }
}
