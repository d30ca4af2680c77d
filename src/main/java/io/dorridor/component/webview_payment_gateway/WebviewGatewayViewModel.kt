/*
 * Turns the checkout settings and a chosen payment method into the checkout page URL, then watches
 * WebView navigations for the redirect URL and publishes it as Compose state. The factory flattens
 * a PaymentConfiguration plus a method into WebviewGatewayConfiguration and builds the view model
 * for ViewModelProvider.
 */
package io.dorridor.component.webview_payment_gateway

import android.net.Uri
import androidx.compose.runtime.*
import androidx.lifecycle.*
import io.dorridor.api.*

data class WebviewGatewayConfiguration(
    val sessionToken: String,
    val environment: Environment,
    val redirectUrl: Uri,
    val appName: String,
    val appVersion: String,
    val paymentMethod: PaymentMethod,
    val merchantLogo: Int?,
)

class WebviewGatewayViewModel(val configuration: WebviewGatewayConfiguration) : ViewModel() {
    val url = with(configuration) {
        Uri.parse(environment.baseUrl).buildUpon().appendQueryParameter("sessionToken", sessionToken)
            .appendQueryParameter("paymentMethod", paymentMethod.name).appendQueryParameter("redirectUrl", "$redirectUrl")
            .appendQueryParameter("appName", appName).appendQueryParameter("appVersion", appVersion).build().toString()
    }

    /** The redirect URL as the page sent it; null while the checkout runs. */
    var outcome by mutableStateOf<Uri?>(null)
        private set

    fun onNavigation(url: String) = url.startsWith("${configuration.redirectUrl}").also { if (it) outcome = Uri.parse(url) }
}

class WebviewGatewayViewModelFactory(private val configuration: WebviewGatewayConfiguration) : ViewModelProvider.Factory {
    constructor(configuration: PaymentConfiguration, paymentMethod: PaymentMethod) : this(with(configuration) {
        WebviewGatewayConfiguration(sessionToken, environment, redirectUrl, appName, appVersion, paymentMethod, merchantLogo)
    })

    override fun <T : ViewModel> create(modelClass: Class<T>) = WebviewGatewayViewModel(configuration) as T
}
