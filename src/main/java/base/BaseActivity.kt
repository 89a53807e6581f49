package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * AppCompat activity that inflates [contentLayoutId] as its content view in onCreate; 0 leaves the
 * content to the subclass.
 */
open class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId)
