/*
 * Adds a PayPal entry point to the generic webview payment gateway. One composable gets or reuses
 * a gateway view model set up for PayPal, keyed by the configuration's string form. Another draws
 * the gateway UI for a view model that the caller supplies.
 */
package io.dorridor.component.paypal

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dorridor.api.PaymentConfiguration
import io.dorridor.api.PaymentMethod
import io.dorridor.component.webview_payment_gateway.WebviewGatewayComponent
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModel
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModelFactory

/**
 * Keyed by its configuration, so that another one gets its own view model.
 */
@Composable
fun paypalViewModel(paypalConfiguration: PaymentConfiguration): WebviewGatewayViewModel =
    viewModel<WebviewGatewayViewModel>(
        key = paypalConfiguration.toString(),
        factory = WebviewGatewayViewModelFactory(configuration = paypalConfiguration,
            paymentMethod = PaymentMethod.PayPal)
    )

/**
 * The lint check about forwarding view models is silenced because the view model goes unchanged to
 * WebviewGatewayComponent.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
fun PayPalComponent(viewModel: WebviewGatewayViewModel, modifier: Modifier = Modifier.fillMaxSize()) {
    // All rendering is delegated, and by default the gateway fills the available space.
    WebviewGatewayComponent(viewModel = viewModel, modifier = modifier)
}
