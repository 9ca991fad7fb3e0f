/*
 * Holds composable lambdas for the splash screen. One renders SplashScreenContent with a default
 * UiState and an action handler that does nothing, and another wraps that in a Surface. Two dialog
 * bodies take a NavKey, Scope and SplashViewModel but use only the view model: they read its state
 * and send it Actions.
 */
package com.belvavia.app.splash.impl.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.splash.impl.ui.components.LanguageWarningDialog
import com.belvavia.app.splash.impl.ui.components.UpdateDialog
import com.belvavia.app.splash.impl.ui.models.Action
import com.belvavia.app.splash.impl.ui.models.UiState
import org.koin.core.scope.Scope

// Preview content: splash screen with a default state and a no-op action handler.
internal val splashContentLambda: @Composable () -> Unit = {
    val state: UiState = UiState()
    val onAction: (Action) -> Unit = androidx.compose.runtime.remember {
        { _: Action -> }
    }
    SplashScreenContent(
        state = state,
        onAction = onAction,
    )
}

/**
 * Reuses splashContentLambda as the Surface content.
 */
internal val surfaceLambda: @Composable () -> Unit = {
    Surface(
        content = splashContentLambda,
    )
}

/**
 * Collecting uiState makes the dialog recompose with each new updateStatus. The click handlers are
 * remembered per view model instance, so they stay the same across recompositions.
 */
internal val updateDialogLambda: @Composable (NavKey, Scope, SplashViewModel) -> Unit = { _: NavKey, _: Scope, viewModel: SplashViewModel ->
    UpdateDialog(
        status = viewModel.uiState.collectAsState().value.updateStatus,
        onUpdateClick = androidx.compose.runtime.remember(viewModel) { {
            // Confirm and dismiss only send Actions; the view model decides their effect.
            viewModel.onAction(Action.ConfirmUpdate)
        } },
        onDismissRequest = androidx.compose.runtime.remember(viewModel) { {
            viewModel.onAction(Action.DismissUpdate)
        } },
    )
}

/**
 * Only a confirm callback is passed; this dialog gets no dismiss handler.
 */
internal val languageWarningLambda: @Composable (NavKey, Scope, SplashViewModel) -> Unit = { _: NavKey, _: Scope, viewModel: SplashViewModel ->
    LanguageWarningDialog(
        onConfirmClick = androidx.compose.runtime.remember(viewModel) { {
            viewModel.onAction(Action.ConfirmLanguageWarning)
        } },
    )
}
