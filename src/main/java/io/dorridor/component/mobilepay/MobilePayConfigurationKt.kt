@file:JvmName("MobilePayConfigurationKt")

package io.dorridor.component.mobilepay

import io.dorridor.api.PaymentMethod
import io.dorridor.component.webview_payment_gateway.WebviewGatewayConfiguration

/**
 * Copies every field unchanged; the only added value is the payment method, always MobilePay here.
 */
internal fun MobilePayConfiguration.toWebviewGatewayConfiguration() = WebviewGatewayConfiguration(
    sessionToken = sessionToken,
    environment = environment,
    redirectUrl = redirectUrl,
    appName = appName,
    appVersion = appVersion,
    paymentMethod = PaymentMethod.MobilePay,
    merchantLogo = merchantLogo
)
