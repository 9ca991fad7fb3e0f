/*
 * Builds a screen header as a full-width column: fixed top spacing, then an optional centered logo
 * that can be tapped, then a `TopAppBar` row. That row holds the title text between the caller's
 * left and right action slots. `isFixedHeight` and both action slots go straight to `TopAppBar`
 * unchanged.
 */
package com.belvavia.app.common.ui_components.top_bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_logo_large

import org.jetbrains.compose.resources.painterResource

@Composable
fun ObvalioTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    isFixedHeight: Boolean = false,
    titleStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    showLogo: Boolean = true,
    onLogoClicked: () -> Unit = {},
    leftAction: @Composable () -> Unit = {},
    rightAction: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top gap is always added, whether or not the logo is shown.
        VerticalSpacer(LocalSpacing.current.paddingX5)

        if (showLogo) {
            // The interaction source is remembered only while `showLogo` is true, so hiding and
            // then showing the logo creates a new one.
            val logoInteractionSource = remember { MutableInteractionSource() }
            // The logo taps have no ripple because `indication = null`, and screen readers skip
            // the image because `contentDescription` is null.
            Image(
                modifier = Modifier.clickable(
                    interactionSource = logoInteractionSource,
                    indication = null,
                    onClick = onLogoClicked,
                ).align(Alignment.CenterHorizontally),
                painter = painterResource(CommonRes.drawable.app_logo_large),
                contentDescription = null
            )
            // This gap separates the logo from the title row, so it is only added when the logo is
            // shown.
            VerticalSpacer(LocalSpacing.current.paddingX12)
        }

        // The title is limited to two centered lines and ends with an ellipsis when longer, with
        // horizontal padding from the spacing theme so it does not touch the action slots.
        TopAppBar(
            isFixedHeight = isFixedHeight,
            content = {
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = LocalSpacing.current.paddingX4,
                            vertical = 0.dp
                        ),
                    overflow = TextOverflow.Ellipsis,
                    text = title,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = titleStyle,
                    maxLines = 2
                )
            },
            leftAction = leftAction,
            rightAction = rightAction
        )
    }
}
