package com.belvavia.app.auth.sign_in.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.auth.sign_in.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_in.impl.ui.models.UiState
import com.belvavia.app.auth.sign_in.impl.ui.navigation.TwoFactorRoute
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.password_reset.api.PasswordResetRoute

/**
 * Shared shell for sign-in screens: it wires event navigation and passes the lifecycle-aware UI
 * state to the content.
 */
@Composable
fun BaseScreen(
    model: AuthSignInViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    // Events are collected here rather than inside the Scaffold content, so navigation handling
    // does not depend on how the content recomposes.
    HandleEvents(
        model = model,
        navigator = navigator,
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        content = { paddings ->
            Box(
                modifier = Modifier
                    .padding(paddings)
                    .consumeWindowInsets(paddings),
                contentAlignment = Alignment.TopStart,
                content = {
                    val uiState = model.uiState.collectAsStateWithLifecycle().value
                    content(uiState)
                }
            )
        }
    )
}

@Composable
private fun HandleEvents(
    model: AuthSignInViewModel,
    navigator: AppNavigator,
) {
    HandleUiEvents(model) {
        when (it) {
            // Back clears the stack to AuthRoute instead of popping a single entry, so no sign-in
            // screen stays behind it.
            UiEvent.NavBack -> { navigator.clearTo(AuthRoute, false) }
            UiEvent.NavForgotPassword -> { navigator.navigate(PasswordResetRoute) }
            UiEvent.NavTwoFactor -> { navigator.navigate(TwoFactorRoute) }
        }
    }
}
