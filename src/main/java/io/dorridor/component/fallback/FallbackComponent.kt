/*
 * Shows a fallback payment method through the webview gateway. fallbackViewModel wraps the method
 * name in PaymentMethod.Fallback and gets a view model from a factory. FallbackComponent passes
 * that view model to WebviewGatewayComponent for display. Callers get the view model first, then
 * pass it in.
 */
package io.dorridor.component.fallback

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dorridor.api.PaymentConfiguration
import io.dorridor.api.PaymentMethod
import io.dorridor.component.webview_payment_gateway.WebviewGatewayComponent
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModel
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModelFactory

@Composable
fun fallbackViewModel(
    fallbackConfiguration: PaymentConfiguration,

    paymentMethod: String
): WebviewGatewayViewModel {
    val viewModelFactory =
        WebviewGatewayViewModelFactory(fallbackConfiguration, PaymentMethod.Fallback(paymentMethod))

    // Keyed by its configuration and method, so that other ones get their own view model.
    return viewModel(key = "$fallbackConfiguration $paymentMethod", factory = viewModelFactory)
}

/**
 * The view model goes straight on to WebviewGatewayComponent, which this lint check would
 * otherwise flag.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
fun FallbackComponent(
    viewModel: WebviewGatewayViewModel,
    modifier: Modifier = Modifier
) {
    WebviewGatewayComponent(viewModel, modifier)
}
