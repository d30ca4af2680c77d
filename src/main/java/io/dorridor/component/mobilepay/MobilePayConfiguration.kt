package io.dorridor.component.mobilepay

import android.net.Uri
import androidx.annotation.DrawableRes
import io.dorridor.api.Environment

/**
 * merchantLogo, when set, must be a drawable resource id.
 */
data class MobilePayConfiguration(
    val sessionToken: String,
    val environment: Environment,
    val redirectUrl: Uri,
    val appName: String,
    val appVersion: String,
    @DrawableRes val merchantLogo: Int? = null,
)
