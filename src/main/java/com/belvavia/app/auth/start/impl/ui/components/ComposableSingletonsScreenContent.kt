/*
 * Keeps the screen's composable lambdas as fields of one object, built once on first use: two show
 * the sign-in and sign-up button labels, one draws ScreenContent full-screen with empty state, and
 * the last runs that one under an iOS platform value.
 */
package com.belvavia.app.auth.start.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.belvavia.app.auth.start.impl.ui.models.UiState
import com.belvavia.app.common.domain.models.AppPlatform
import com.belvavia.app.common.ui.compose.composition_local.LocalPlatform
import obvalio.feature.auth.start.impl.generated.resources.Res
import obvalio.feature.auth.start.impl.generated.resources.sign_in_button_text
import obvalio.feature.auth.start.impl.generated.resources.sign_up_button_text
import org.jetbrains.compose.resources.stringResource

object ComposableSingletonsScreenContent {
    internal val lambda_1402314809: @Composable RowScope.() -> Unit = {
        val text = stringResource(Res.string.sign_in_button_text)
        Text(text = text)
    }

    internal val lambda_472259184: @Composable RowScope.() -> Unit = {
        val text = stringResource(Res.string.sign_up_button_text)
        Text(text)
    }

    /**
     * Passes a no-op onAction, so taps here do nothing, and uses the same UiState.empty() the view
     * model starts with.
     */
    internal val lambda_1840720976: @Composable () -> Unit = {
        ScreenContent(
            uiState = UiState.empty(),
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            onAction = {},
        )
    }

    /**
     * Supplies AppPlatform.Ios through LocalPlatform, so code inside ScreenContent that reads
     * LocalPlatform sees iOS.
     */
    internal val lambda_827373296: @Composable () -> Unit = {
        CompositionLocalProvider(value = LocalPlatform provides AppPlatform.Ios, content = lambda_1840720976)
    }
}
