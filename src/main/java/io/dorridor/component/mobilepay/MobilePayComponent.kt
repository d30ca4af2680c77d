package io.dorridor.component.mobilepay

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import io.dorridor.component.webview_payment_gateway.WebviewGatewayComponent
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModel
import io.dorridor.component.webview_payment_gateway.WebviewGatewayViewModelFactory

/**
 * Creates a view model that interacts with the UI.
 */
@Composable
fun mobilePayViewModel(
    mobilePayConfiguration: MobilePayConfiguration
) = viewModel<WebviewGatewayViewModel>(
    key = mobilePayConfiguration.toString(),
    factory = WebviewGatewayViewModelFactory(
        mobilePayConfiguration.toWebviewGatewayConfiguration()
    )
)

/**
 * Renders & manages the MobilePay checkout experience.
 */
@SuppressLint("ComposeViewModelForwarding")
@Composable
fun MobilePayComponent(
    viewModel: WebviewGatewayViewModel,
    modifier: Modifier = Modifier.fillMaxSize(),
) = WebviewGatewayComponent(viewModel, modifier)
