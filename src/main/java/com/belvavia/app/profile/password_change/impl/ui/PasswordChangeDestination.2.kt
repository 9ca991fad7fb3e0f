package com.belvavia.app.profile.password_change.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.profile.password_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.password_change.impl.ui.models.UiState
import com.belvavia.app.profile.password_change.impl.ui.navigation.CheckEmailScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.CheckSmsScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.InputScreen
import com.belvavia.app.profile.password_change.impl.ui.navigation.SuccessDialog
import com.belvavia.app.profile.password_change.impl.ui.navigation.SuccessScreen

@Composable
internal fun BaseScreen(
    model: PasswordChangeViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit
){
    // Collection pauses while the lifecycle is below started.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Login comes from the latest state, so each state change with a new login rebuilds the event
    // handler.
    HandleEvents(model, navigator, uiState.value.login)
    // Scaffold paddings are applied and consumed here, so content inside does not apply the same
    // insets again.
    Scaffold (
        modifier = Modifier.fillMaxSize(),
    ) {paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .consumeWindowInsets(paddings),
            contentAlignment = Alignment.TopStart
        ) { content(uiState.value) }
    }
}

@Composable
private fun HandleEvents(model: PasswordChangeViewModel, navigator: AppNavigator, login: String) {
    // Keyed on navigator and login so the handler captures the current login; without the key,
    // later events would navigate with a stale login.
    val block: suspend (UiEvent)->Unit = remember(navigator, login) {
        {
            when (it) {
                UiEvent.NavigateToProfile -> navigator.clearTo(ProfileDetailRoute)
                UiEvent.NavigateToSuccess -> {
                    // Order matters: the success screen first replaces the current one, then the
                    // dialog is pushed on top of it.
                    navigator.replace(SuccessScreen(login))
                    navigator.navigate(SuccessDialog(login))
                }
                UiEvent.NavigateToEdit -> navigator.closeActiveFlow()
                UiEvent.NavigateToSendEmailScreen -> navigator.replace(CheckEmailScreen(login))
                UiEvent.NavigateToSendSMSScreen -> navigator.replace(CheckSmsScreen(login))
                UiEvent.NavigateToDataInput -> navigator.replace(InputScreen(login))
            }

        }
    }
    HandleUiEvents(viewModel = model, onEvent = block)
}
