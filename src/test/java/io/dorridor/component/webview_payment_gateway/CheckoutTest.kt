/*
 * These Robolectric tests compose each checkout component into one bare activity, find its WebView
 * in the view tree, and check the loaded URL's session and method parameters and the handling of
 * navigations. The checkout helper holds the shared assertions. Each test passes it a lambda that
 * builds a view model, composes that model's component, and returns the model so its outcome can
 * be read. The last test runs three checkouts in a row on the same activity.
 */
package io.dorridor.component.webview_payment_gateway

import android.net.Uri
import android.view.*
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import io.dorridor.api.*
import io.dorridor.component.fallback.*
import io.dorridor.component.mobilepay.*
import io.dorridor.component.paypal.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val activity = Robolectric.setupActivity(ComponentActivity::class.java)
    private val redirect = Uri.parse("shop://done")
    private val configuration = PaymentConfiguration("s1", Environment.Test, redirect, "Shop", "1", android.R.drawable.star_on)

    /**
     * This is a depth-first search for the first WebView at or under view; it returns null if
     * there is none.
     */
    private fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)

    /** A new composition each time: Robolectric drives no recomposition after the first test. */
    private fun checkout(session: String, method: String, content: @Composable () -> WebviewGatewayViewModel) {
        lateinit var viewModel: WebviewGatewayViewModel
        // setContentView replaces the previous tree, so find sees only this checkout's WebView.
        activity.setContentView(ComposeView(activity).apply { setContent { viewModel = content() } })
        val web = find(activity.window.decorView)!!
        val page = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals(listOf(session, method), listOf("sessionToken", "paymentMethod").map(page::getQueryParameter))
        // A foreign URL must not be intercepted and must leave outcome null.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, "https://bank.example/") || viewModel.outcome != null)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, "$redirect?paid"))
        assertEquals("$redirect?paid", "${viewModel.outcome}")
    }

    @Test
    fun payPal() = checkout("s1", "paypal") { paypalViewModel(configuration).also { PayPalComponent(it) } }

    @Test
    fun mobilePay() = checkout("s2", "mobilepay") {
        mobilePayViewModel(MobilePayConfiguration("s2", Environment.Production, redirect, "Shop", "1")).also { MobilePayComponent(it) }
    }

    @Test
    fun fallback() = checkout("s1", "klarna") { fallbackViewModel(configuration, "klarna").also { FallbackComponent(it) } }

    @Test
    fun eachCheckoutGetsItsOwnViewModel() {
        payPal()
        fallback()
        checkout("s2", "paypal") { paypalViewModel(configuration.copy(sessionToken = "s2")).also { PayPalComponent(it) } }
    }
}
