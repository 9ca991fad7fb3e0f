/*
 * Sealed set of one-shot navigation targets the sign-in screen emits: back, the two-factor step,
 * or forgot-password.
 */
package com.belvavia.app.auth.sign_in.impl.ui.models

import androidx.compose.runtime.Immutable

sealed interface UiEvent {
    @Immutable
    data object NavBack : UiEvent

    @Immutable
    data object NavTwoFactor : UiEvent

    @Immutable
    data object NavForgotPassword : UiEvent
}
