/*
 * A WebView that shows an SVG or other HTML fragment, centred both horizontally and vertically on
 * a transparent background. The text colour and default font size come from the view's XML
 * attributes at construction. Each assignment to svgText reloads the whole page, with the new
 * markup placed inside the body.
 */
package com.zenrolio.photocalc.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebView
import com.zenrolio.photocalc.R
import kotlin.properties.Delegates

internal class SvgView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    /**
     * The observer runs only on assignment, which comes after init, so textColor is already set by
     * then. The mask 0xFFFFFF drops the alpha channel; for example, Color.BLACK gives #000000.
     */
    var svgText: String? by Delegates.observable(null) { _, _, newValue ->
        this.loadDataWithBaseURL(
            "about:blank",
            """
                    <html>
                    <head>
                    <style>
                    body {
                        text-align: center;
                        color: ${String.format("#%06X", 0xFFFFFF and textColor)};
                    }
                    html, body {height:100%;}
                    html {display:table; width:100%;}
                    body {display:table-cell; text-align:center; vertical-align:middle;}
                    </style>
                    </head>
                    <body>${newValue}</body>
                    </html>
                    """,
            "text/html",
            "utf-8",
            ""
        )
    }

    private val textColor: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SvgView, 0, 0)
        textColor = array.getInteger(R.styleable.SvgView_android_textColor, Color.BLACK)
        settings.defaultFontSize = array.getInt(R.styleable.SvgView_textSizeInt, 16)
        array.recycle()

        setBackgroundColor(Color.TRANSPARENT)
    }
}
