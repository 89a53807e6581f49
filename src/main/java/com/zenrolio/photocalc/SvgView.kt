/*
 * WebView that shows a markup string centred on a transparent page in a configurable text colour
 * and font size. The constructor reads textColor and textSizeInt from the SvgView styleable,
 * defaulting to opaque black and 16. Assigning svgText builds a small HTML document around the new
 * value and loads it. The colour is set in the constructor before any assignment can occur.
 */
package com.zenrolio.photocalc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SvgView : WebView {

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {

        val id = R.styleable.SvgView

        // The typed array is recycled once both values have been read.
        val a = context.obtainStyledAttributes(attrs, id, 0, 0)

        color = a.getInteger(R.styleable.SvgView_android_textColor, 0xFF_00_00_00.toInt())
        val defaultFontSize = a.getInt(R.styleable.SvgView_textSizeInt, 16)
        settings.defaultFontSize = defaultFontSize

        a.recycle()

        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * ObservableProperty calls afterChange on every assignment, even with an unchanged value, so
     * each set reloads the page; the initial null loads nothing.
     */
    var svgText: String? by SvgTextProperty(null, this)

    private val color: Int

    private class SvgTextProperty(
        initialValue: String?,
        private val view: SvgView
    ) : ObservableProperty<String?>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
            // The mask drops alpha: 0xFF336699 formats as "#336699".
            val colorStr = "#%06X".format(0xFFFFFF and view.color)

            // The table and table-cell rules centre the body both vertically and horizontally
            // within the full view height.
            view.loadDataWithBaseURL(
                "about:blank",
                """
                    <html>
                    <head>
                    <style>
                    body {
                        text-align: center;
                        color: $colorStr;
                    }
                    html, body {height:100%;}
                    html {display:table; width:100%;}
                    body {display:table-cell; text-align:center; vertical-align:middle;}
                    </style>
                    </head>
                    <body>$newValue</body>
                    </html>
                    """,
                "text/html",
                "utf-8",
                ""
            )
        }
    }
}
