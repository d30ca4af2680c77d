@file:JvmName("MobilePayConfigurationKt")

package io.dorridor.component.mobilepay

import io.dorridor.component.webview_payment_gateway.WebviewGatewayConfiguration
import io.dorridor.component.webview_payment_gateway.WebviewGatewayPaymentMethod

/**
 * Copies every field unchanged; the only added value is the payment method, always MobilePay here.
 */
internal fun MobilePayConfiguration.toWebviewGatewayConfiguration() = WebviewGatewayConfiguration(
    sessionToken = sessionToken,
    environment = environment,
    redirectUrl = redirectUrl,
    appName = appName,
    appVersion = appVersion,
    paymentMethod = WebviewGatewayPaymentMethod.MobilePay,
    merchantLogo = merchantLogo
)
