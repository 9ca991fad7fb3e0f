/*
 * Immutable snapshot of the code-entry state, with a validation flag derived from pinInputState.
 */
package com.belvavia.app.confirmation_code.impl.ui.models

import com.belvavia.app.confirmation_code.impl.ui.components.PinInputState
import kotlin.time.Duration

data class UiState(
    val confirmationCode: String,
    val pinInputState: PinInputState,
    val errorMessage: String,
    val resendTimeout: Duration?,
    val requestId: String?,
) {

    /**
     * Set in the class body, so each copy() computes it again; it is false only while
     * pinInputState is Loading.
     */
    val isValidationEnabled = pinInputState !is PinInputState.Loading

    companion object {
        /**
         * Starts in Loading, so isValidationEnabled is false until pinInputState changes.
         */
        fun empty() = UiState(
            confirmationCode = "",
            pinInputState = PinInputState.Loading,
            errorMessage = "",
            resendTimeout = null,
            requestId = null
        )
    }
}
