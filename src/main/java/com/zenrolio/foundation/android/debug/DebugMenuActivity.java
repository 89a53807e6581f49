/*
 * A debug screen activity whose layout resource goes to the base constructor. After creation it
 * applies window insets to the fragment container through an InsetsListener.
 */
package com.zenrolio.foundation.android.debug;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.calculator.freedecimal.R;

import unnamed.BaseLocaleActivity;
import unnamed.InsetsListener;
import unnamed.InsetsKt;

public final class DebugMenuActivity extends BaseLocaleActivity {
    public static final int initialIndex = 0;

    public DebugMenuActivity() {
        super(R.layout.activity_redist_debug);
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(R.id.fragment_container);
        // getClass() throws a NullPointerException right away if the layout has no
        // fragment_container.
        findViewById.getClass();
        InsetsKt.applyWindowInsets(findViewById, new InsetsListener(7));
    }
}
