package com.belvavia.app.auth.sign_up.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.auth.sign_up.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_up.impl.ui.models.UiState
import com.belvavia.app.auth.sign_up.impl.ui.navigation.CloseConfirmDialogRoute
import com.belvavia.app.auth.sign_up.impl.ui.navigation.ConfirmationRoute
import com.belvavia.app.auth.sign_up.impl.ui.navigation.PasswordInputRoute
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.navigation.api.AppNavigator
import obvalio.feature.auth.sign_up.impl.generated.resources.Res
import obvalio.feature.auth.sign_up.impl.generated.resources.privacy_policy_url
import obvalio.feature.auth.sign_up.impl.generated.resources.terms_of_service_url

@Composable
internal fun BaseScreen(
    viewModel: AuthSignUpViewModel,
    navigator: AppNavigator,
    content: @Composable BoxScope.(UiState) -> Unit,
) {
    HandleEvents(
        viewModel = viewModel,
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
            ) {
                // Collection is lifecycle-aware and pauses while the screen is below STARTED, so
                // hidden screens stop receiving state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                content(uiState)
            }
        },
    )
}

@Composable
private fun HandleEvents(
    viewModel: AuthSignUpViewModel,
    navigator: AppNavigator,
) {
    val uriHandler = LocalUriHandler.current

    HandleUiEvents(viewModel) {
        when (it) {
            UiEvent.NavLogin -> {
                // Clearing back to AuthRoute (kept) before pushing sign-in means Back from sign-in
                // returns to AuthRoute, not into the sign-up screens.
                navigator.clearTo(AuthRoute, false)
                navigator.navigate(AuthSignInRoute)
            }

            // Leaves the whole sign-up flow in one step, not just the current screen.
            UiEvent.NavBack -> navigator.clearTo(AuthRoute, false)
            UiEvent.NavConfirm -> navigator.navigate(ConfirmationRoute)
            UiEvent.NavPassword -> navigator.navigate(PasswordInputRoute)
            // The cancel dialog is its own destination (CloseConfirmDialogRoute), so hiding it is
            // a plain back pop.
            UiEvent.HideCancelConfirmDialog -> navigator.back()
            UiEvent.ShowCancelConfirmDialog -> navigator.navigate(CloseConfirmDialogRoute)
            UiEvent.OpenTermsOfService -> {
                // The link is read from the platform string resources each time the event arrives.
                uriHandler.openUri(getPlatformString(Res.string.terms_of_service_url))
            }

            UiEvent.OpenPrivacyPolicy -> {
                uriHandler.openUri(getPlatformString(Res.string.privacy_policy_url))
            }
        }
    }
}
