/*
 * Holds MobilePay checkout settings and converts them into the generic webview gateway
 * configuration, with the payment method fixed to MobilePay.
 */
package io.dorridor.component.mobilepay

import android.net.Uri
import androidx.annotation.DrawableRes
import io.dorridor.api.Environment
import io.dorridor.api.PaymentMethod
import io.dorridor.component.webview_payment_gateway.WebviewGatewayConfiguration

/**
 * As a data class, its generated toString reflects every field, so any field change yields a
 * different view model key.
 */
data class MobilePayConfiguration(
    val sessionToken: String,
    val environment: Environment,
    val redirectUrl: Uri,
    val appName: String,
    val appVersion: String,
    @DrawableRes val merchantLogo: Int? = null,
)

internal fun MobilePayConfiguration.toWebviewGatewayConfiguration() = WebviewGatewayConfiguration(
    sessionToken = sessionToken,
    environment = environment,
    redirectUrl = redirectUrl,
    appName = appName,
    appVersion = appVersion,
    paymentMethod = PaymentMethod.MobilePay,
    merchantLogo = merchantLogo
)
