/*
 * Debug menu screen that hands its layout resource to BaseActivity, then, during creation, passes
 * the fragment container view and a WindowInsetsPadder to l_2.p.
 */
package com.zenrolio.foundation.android.debug

import android.os.Bundle
import android.view.View
import app.main.WindowInsetsPadder
import com.zenrolio.calculator.freedecimal.R
import com.zenrolio.foundation.android.BaseActivity
import kotlin.jvm.internal.l_2

class DebugMenuActivity() : BaseActivity(R.layout.activity_redist_debug) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.fragment_container).also {
            l_2.p(it, WindowInsetsPadder(3))
        }
    }
}
