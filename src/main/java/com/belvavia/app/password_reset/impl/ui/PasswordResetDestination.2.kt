package com.belvavia.app.password_reset.impl.ui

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

import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.password_reset.impl.ui.models.UiEvent
import com.belvavia.app.password_reset.impl.ui.models.UiState
import com.belvavia.app.password_reset.impl.ui.navigation.Confirmation
import com.belvavia.app.password_reset.impl.ui.navigation.NewPasswordInput
import com.belvavia.app.password_reset.impl.ui.navigation.Success

@Composable
internal fun BaseScreen(
    model: PasswordResetViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    // Every screen built on BaseScreen shares this event-to-navigation mapping.
    HandleEvents(model, navigator)

    // Padding plus consumeWindowInsets keeps content from applying the Scaffold insets a second
    // time.
    Scaffold(modifier = Modifier.fillMaxSize()) { paddings ->
        Box(modifier = Modifier.padding(paddings).consumeWindowInsets(paddings), contentAlignment = Alignment.TopStart) {
            // Collection pauses while the lifecycle is below STARTED, so content gets the latest
            // state when it becomes visible again.
            val state = model.uiState.collectAsStateWithLifecycle().value
            content(state)
        }
    }
}

@Composable
private fun HandleEvents(
    model: PasswordResetViewModel,
    navigator: AppNavigator,
) {
    HandleUiEvents(model) { event ->
        when (event) {
            UiEvent.NavigateToSuccess ->
                navigator.replace(route = Success)

            // NavigateUp and Close lead to the same place: back to the sign-in route, leaving the
            // reset flow.
            UiEvent.NavigateUp ->
                navigator.clearTo(AuthSignInRoute, false)

            UiEvent.NavigateConfirmation ->
                navigator.navigate(route = Confirmation)

            UiEvent.NavigatePasswordInput ->
                navigator.clearFlowAndNavigate(NewPasswordInput)

            UiEvent.Close ->
                navigator.clearTo(AuthSignInRoute, false)
        }
    }
}
