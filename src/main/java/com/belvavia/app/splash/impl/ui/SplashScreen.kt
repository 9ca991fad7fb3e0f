/*
 * Shows the splash screen and turns the view model's one-off events into navigation or URL
 * opening. SplashScreen collects the view model's uiState and passes it, with model::onAction as
 * the action callback, into the stateless SplashScreenContent. It also hands HandleUiEvents a
 * handler that maps each UiEvent to a navigator or URI-handler call. Destination screens use
 * replaceAll, while the update and language-warning dialogs are opened with navigate and closed
 * with back. SplashScreenContent lays out the logo and, when state.isError is set, an error block
 * whose retry sends Action.Retry back to the view model.
 */
package com.belvavia.app.splash.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import com.belvavia.app.auth.start.api.AuthRoute
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.profile.create.api.ProfileCreateRoute
import com.belvavia.app.splash.impl.ui.components.SplashErrorContent
import com.belvavia.app.splash.impl.ui.models.Action
import com.belvavia.app.splash.impl.ui.models.UiEvent
import com.belvavia.app.splash.impl.ui.models.UiState
import com.belvavia.app.splash.impl.ui.navigation.SplashLanguageWarningDialog
import com.belvavia.app.splash.impl.ui.navigation.SplashUpdateDialog
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_launcher_foreground_logo
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun SplashScreen(
    model: SplashViewModel,
    navigator: AppNavigator,
    modifier: Modifier = Modifier
) {
    // Collect the state from the view model
    val state by model.uiState.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The handler is remembered and keyed on navigator and uriHandler, so HandleUiEvents receives
    // the same lambda across recompositions until one of those two changes. Each Hide event calls
    // back(), so it depends on the matching Show event having been the last navigate call.
    val onEvent: suspend (UiEvent) -> Unit = remember(navigator, uriHandler) {
        { event: UiEvent ->
            when (event) {
                is UiEvent.OpenAuthScreen -> navigator.replaceAll(AuthRoute)
                is UiEvent.OpenHomeScreen -> navigator.replaceAll(MonitoringListRoute)
                is UiEvent.OpenCreateProfileScreen -> navigator.replaceAll(ProfileCreateRoute)
                is UiEvent.OpenUrl -> uriHandler.openUri(event.url)
                is UiEvent.ShowUpdateDialog -> navigator.navigate(SplashUpdateDialog)
                is UiEvent.HideUpdateDialog -> navigator.back()
                is UiEvent.ShowLanguageWarningDialog -> navigator.navigate(SplashLanguageWarningDialog)
                is UiEvent.HideLanguageWarningDialog -> navigator.back()
            }
        }
    }
    HandleUiEvents(
        viewModel = model,
        onEvent = onEvent
    )
    // Remembering the method reference per model gives the content a stable callback, so it does
    // not recompose only because a new lambda was created.
    SplashScreenContent(
        state = state,
        onAction = remember(model) { model::onAction },
        modifier = modifier
    )
}

@Composable
fun SplashScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The three children each carry weight 0.8, for a total of 2.4, so each takes 0.8 / 2.4 = one
    // third of the height and the logo sits in the middle third.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.weight(0.8f))

        // A null contentDescription marks the logo as decorative, and the tint recolours it with
        // the theme's primary colour.
        Image(
            painter = painterResource(CommonRes.drawable.ic_launcher_foreground_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.8f)
                .padding(LocalSpacing.current.paddingX4),
            colorFilter = ColorFilter.tint(
                MaterialTheme.colorScheme.primary
            )
        )

        // Both branches use the same weight, so the logo stays in place whether or not the error
        // block is shown.
        if (state.isError) {
            // The retry lambda is remembered and keyed on onAction, and it sends Action.Retry.
            SplashErrorContent(
                onRetry = remember(onAction) { { onAction(Action.Retry) } },
                modifier = Modifier
                    .weight(0.8f)
                    .padding(horizontal = LocalSpacing.current.paddingX4),
            )
        } else {
            Spacer(modifier = Modifier.weight(0.8f))
        }
    }
}

@Preview
@Composable
private fun SplashScreenContentPreview() {
    AppTheme {
        // The preview uses a default UiState and a no-op action callback.
        SplashScreenContent(
            state = UiState(),
            onAction = {},
        )
    }
}
