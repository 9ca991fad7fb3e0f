/*
 * Draws the auth start screen as one full-size, horizontally centred column: a large app logo, a
 * second image that takes whatever height is left, and a footer with login and register buttons.
 * Button clicks are turned into Action values and handed to the single onAction callback, so the
 * caller decides what each click does.
 */
package com.belvavia.app.auth.start.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.belvavia.app.auth.start.impl.ui.models.Action
import com.belvavia.app.auth.start.impl.ui.models.UiState
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonColorsType
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_logo_large
import obvalio.feature.auth.start.impl.generated.resources.Res
import obvalio.feature.auth.start.impl.generated.resources.evipatch_large
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun ScreenContent(
    uiState: UiState,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        VerticalSpacer(LocalSpacing.current.paddingX10)

        Image(
            painter = painterResource(CommonRes.drawable.app_logo_large),
            contentDescription = null,
        )

        VerticalSpacer(LocalSpacing.current.paddingX3)

        // weight(1f) gives this image only the height left after the spacers, logo and footer are
        // measured, and FillHeight scales it to that height, so the footer stays on screen while
        // the image shrinks on short screens.
        Image(
            painter = painterResource(Res.drawable.evipatch_large),
            contentDescription = null,
            modifier = Modifier.weight(1f),
            contentScale = ContentScale.FillHeight,
        )

        // Each footer callback maps to exactly one Action: login sends OnLoginButtonClicked and
        // register sends OnRegisterButtonClicked.
        Footer(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.paddingX4),
            onLoginClicked = {
                onAction(Action.OnLoginButtonClicked)
            },
            onRegisterClicked = {
                onAction(Action.OnRegisterButtonClicked)
            }
        )
    }
}

/**
 * Stacks the two buttons between a top and a bottom spacer; it does not handle the clicks itself
 * and only forwards them through its two lambdas.
 */
@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    onLoginClicked: () -> Unit,
    onRegisterClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        VerticalSpacer(LocalSpacing.current.paddingX10)

        // fillMaxWidth fills the footer's width, which is already narrowed by the horizontal
        // padding the caller passes in.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onLoginClicked,
        ) { loginButtonContent() }

        VerticalSpacer(LocalSpacing.current.paddingX4)

        // Transparent colours set this second button apart visually from the login button.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onRegisterClicked,
            colors = ButtonColorsType.Transparent,
        ) { registerButtonContent() }

        VerticalSpacer(LocalSpacing.current.paddingX15)
    }
}


/**
 * Design-time preview only, wrapped in AppTheme; nothing at runtime calls it.
 */
@Preview
@Composable
private fun ScreenContentPreview() {
    AppTheme {
        PreviewContent()
    }
}
