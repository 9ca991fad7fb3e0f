package com.belvavia.app.profile.login_change.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.profile.login_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.login_change.impl.ui.models.UiState
import com.belvavia.app.profile.login_change.impl.ui.navigation.ConfirmationScreenRoute
import com.belvavia.app.profile.login_change.impl.ui.navigation.SuccessDialogRoute
import com.belvavia.app.profile.login_change.impl.ui.navigation.SuccessScreenRoute

@Composable
internal fun BaseScreen(
    model: LoginChangeViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit
) {
    val state: UiState by model.uiState.collectAsStateWithLifecycle()

    // isEmail is read from the collected state, so the event routes follow the latest UI state.
    HandleEvents(state.isEmail, model, navigator)

    Scaffold(modifier = Modifier.fillMaxSize()) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .consumeWindowInsets(paddings),
            content = { content(state) }
        )
    }
}

@Composable
private fun HandleEvents(
    isEmail: Boolean,
    model: LoginChangeViewModel,
    navigator: AppNavigator
) {
    // The handler is remembered with navigator and isEmail as keys. When either changes, a new
    // lambda is built, so routes never use a stale isEmail.
    val eventHandler = remember<suspend (UiEvent) -> Unit>(navigator, isEmail) {
        { event ->
            when (event) {
                UiEvent.NavigateToConfirmation -> {
                    navigator.replace(
                        route = ConfirmationScreenRoute(isEmail)
                    )
                }
                UiEvent.NavigateToEdit -> {
                    navigator.closeActiveFlow()
                }
                // The order matters. The success screen takes the current entry first, and then
                // the dialog is pushed on top of it. Reversing the calls would make replace act on
                // the dialog.
                UiEvent.NavigateToSuccess -> {
                    navigator.replace(
                        route = SuccessScreenRoute(isEmail)
                    )
                    navigator.navigate(
                        route = SuccessDialogRoute(isEmail)
                    )
                }
                // This returns to ProfileDetailRoute and drops the flow's screens above it.
                UiEvent.NavigateToProfile -> {
                    navigator.clearTo(ProfileDetailRoute)
                }
                UiEvent.NavigateUp -> {
                    navigator.back()
                }
            }
        }
    }

    HandleUiEvents(model, onEvent = eventHandler)
}
