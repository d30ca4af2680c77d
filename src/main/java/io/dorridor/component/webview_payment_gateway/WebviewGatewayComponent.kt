/*
 * Shows the optional merchant logo above a full-size WebView that opens the view model's checkout
 * URL and passes each URL navigation back to the view model.
 */
package io.dorridor.component.webview_payment_gateway

import android.webkit.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebviewGatewayComponent(viewModel: WebviewGatewayViewModel, modifier: Modifier = Modifier) = Column(modifier) {
    viewModel.configuration.merchantLogo?.let { Image(painterResource(it), contentDescription = null) }
    AndroidView({ context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // When the URL starts with the redirect, true keeps the WebView from loading it;
                // every other URL loads as usual.
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = viewModel.onNavigation(url)
            }
            loadUrl(viewModel.url)
        }
    }, Modifier.fillMaxSize())
}
