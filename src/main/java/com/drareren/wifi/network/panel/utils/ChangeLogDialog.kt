/*
 * Shows a "what's new" dialog. It inflates a layout that holds a WebView, then builds an HTML page
 * from the fixed changelog markup and a stylesheet whose list-item colour comes from the caller's
 * colour. The page is loaded into the WebView as base64 data, and the layout is then set as the
 * view of a dialog built through DialogHelper, which has an OK button that only dismisses it.
 */
package com.drareren.wifi.network.panel.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import com.drareren.wifi.network.panel.R
import timber.log.Timber

object ChangeLogDialog {

    private const val CHANGE_LOG_HTML = """<body>
 <h4>Version 1.0.3</h4>
    <ul>
        <li>Added Kurdish and Portuguese (Portugal) languages</li>
    </ul>
 <h4>Version 1.0.1</h4>
    <ul>
        <li>App improvement</li>
    </ul>
 <h4>Version 1.0.0</h4>
</body>"""

    /**
     * Inflating with a null root is intended here, because the layout has no parent until the
     * dialog takes it as its view.
     */
    @SuppressLint("InflateParams")
    fun showChangeLog(context: Context, color: Int) {
        val changeLogLayout = LayoutInflater.from(context).inflate(
            R.layout.change_log_layout, null, false
        ) as FrameLayout

        val webView = changeLogLayout.findViewById<WebView>(R.id.webViewChangeLog)
        // The transparent background lets the dialog's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT)

        // Masking with 0xFFFFFF drops the alpha byte, leaving six hex digits for CSS. For example,
        // the colour 0xFF336699 becomes "#336699".
        val css = """* {
                        word-wrap: break-word;
                        }
                        {style-placeholder}
                        a {
                            color: #{link-color};
                        }
                        a:active {
                            color: #{link-color-active};
                        }
                        ul {
                            list-style-position: outside;
                            padding-left: 1.2em;
                        }
                        li {
                            color: ${String.format("#%06X", 0xFFFFFF and color)};
                            font-size: medium;
                        }
                        li:not(:first-child) {
                            padding-top: 0.5em;
                        }
                        h4 {
                            color: #1C74E8;
                        }"""

        val htmlContent = """<html>
                        <head><style type="text/css">$css</style></head>
                            $CHANGE_LOG_HTML
                      </html>"""

        try {
            // Base64 encoding keeps characters such as '#' and '%' in the CSS from being misread
            // by loadData.
            val sbHtml = Base64.encodeToString(
                htmlContent.toByteArray(Charsets.UTF_8),
                Base64.NO_PADDING
            )
            if (sbHtml != null) {
                webView.loadData(sbHtml, "text/html; charset=utf-8", "base64")
            }
        } catch (ex: Exception) {
            // A failure is only logged. The dialog still opens, but its WebView stays empty.
            Timber.e(ex, "Error show changelog -> ")
        }

        DialogHelper.builder(context)
            .setTitle(R.string.what_new)
            .setPositiveButton(android.R.string.ok, null)
            .setView(changeLogLayout)
            .show()
    }
}
