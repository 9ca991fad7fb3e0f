/*
 * Embeds an Android WebView in Compose that runs JavaScript and loads url. It reports each link
 * navigation to onRedirect while still letting the WebView load the page itself. The factory
 * builds and configures the view once, and the update block calls loadUrl again whenever Compose
 * re-runs it.
 */
package com.belvavia.app.common.ui_components.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AppWebView(
    modifier: Modifier,
    url: String,
    onRedirect: (String) -> Unit
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val url = request?.url.toString()

                        onRedirect(url)

                        // Returning false leaves loading to the WebView, so onRedirect only
                        // observes the URL and cannot block it.
                        return false
                    }
                }
                loadUrl(url)
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        },
        modifier = modifier
    )
}
