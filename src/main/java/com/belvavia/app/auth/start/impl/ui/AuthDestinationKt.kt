/*
 * Composes the auth start screen. It collects the view model's UI state and turns its one-off
 * events into the sign-in or sign-up callbacks. It then renders ScreenContent inside a Scaffold
 * and sends user actions back to the view model.
 */
package com.belvavia.app.auth.start.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belvavia.app.auth.start.impl.ui.components.ScreenContent
import com.belvavia.app.auth.start.impl.ui.models.UiEvent
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents

import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun AuthScreen(
    viewModel: AuthViewModel = koinViewModel(),
    openSignInScreen: () -> Unit,
    openSignUpScreen: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops reading updates
    // when not visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Each event only calls the matching callback, and navigation itself stays with the caller.
    com.belvavia.app.common.ui.compose.view_model.HandleUiEvents(viewModel) { event ->
        when (event) {
            is UiEvent.NavigateToSignIn -> { openSignInScreen() }
            is UiEvent.NavigateToSignUp -> { openSignUpScreen() }
        }
    }

    // Padding from the Scaffold is applied after the background, so the background fills the whole
    // screen while the content stays clear of the insets.
    Scaffold { innerPaddings ->
        ScreenContent(
            uiState = state,
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(paddingValues = innerPaddings),
            onAction = viewModel::onAction
        )
    }
}
