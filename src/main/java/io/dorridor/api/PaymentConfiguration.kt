/*
 * Declares the merchant's checkout settings, the test and production checkout hosts, and the
 * payment methods, whose name strings are sent as the paymentMethod query value.
 */
package io.dorridor.api

import android.net.Uri

data class PaymentConfiguration(
    val sessionToken: String,
    val environment: Environment,
    val redirectUrl: Uri,
    val appName: String,
    val appVersion: String,
    val merchantLogo: Int? = null,
)

enum class Environment(val baseUrl: String) {
    Test("https://checkout.test.dorridor.io/"),
    Production("https://checkout.dorridor.io/"),
}

sealed class PaymentMethod(val name: String) {
    object PayPal : PaymentMethod("paypal")
    object MobilePay : PaymentMethod("mobilepay")
    class Fallback(name: String) : PaymentMethod(name)
}
