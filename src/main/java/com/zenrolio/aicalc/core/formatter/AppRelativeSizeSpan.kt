/*
 * Shrinks the text it covers to 0.55 of the surrounding size.
 */
package com.zenrolio.aicalc.core.formatter

import android.text.style.RelativeSizeSpan

internal class AppRelativeSizeSpan : RelativeSizeSpan(0.55f)
