/*
 * Shows the password-reset success message under a top bar whose back button reports a close
 * action through onAction. The screen keeps no state of its own.
 */
package com.belvavia.app.password_reset.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.TopAppBar
import com.belvavia.app.password_reset.impl.ui.models.Action
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.password_reset.impl.generated.resources.Res
import obvalio.feature.password_reset.impl.generated.resources.reset_password_success
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun SuccessScreen(
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top arrangement and Start alignment pin the bar to the top left, and the headline centers
    // itself across its full width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click lambda is remembered with onAction as its key, so it is rebuilt only when the
        // callback changes. It sends OnCloseButtonClick.
        TopAppBar(
            leftAction = {
                BackButton(
                    onClick = remember(onAction) { { onAction(Action.OnCloseButtonClick) } }
                )
            }
        )
        // The gap is read from the LocalSpacing value supplied higher in the tree.
        VerticalSpacer(LocalSpacing.current.paddingX7)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.reset_password_success),
            style = MaterialTheme.typography.displayLarge,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
        )
    }
}
