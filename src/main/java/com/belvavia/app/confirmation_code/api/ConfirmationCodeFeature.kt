/*
 * Compose screen contract, generic over the value handed to onComplete; the out variance lets a
 * feature of a subtype serve as a supertype.
 */
package com.belvavia.app.confirmation_code.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface ConfirmationCodeFeature<out ResultData> {

    /**
     * Only modifier, contact and onComplete must be given; the request id and all three button
     * callbacks default to null.
     */
    @Composable
    public fun ConfirmationCodeScreen(
        modifier: Modifier,
        contact: String,
        onComplete: (ResultData) -> Unit,
        sentCodeRequestId: String? = null,
        onBackButtonClick: (() -> Unit)? = null,
        onCloseButtonClick: (() -> Unit)? = null,
        onSendSmsButtonClick: (() -> Unit)? = null
    )
}
