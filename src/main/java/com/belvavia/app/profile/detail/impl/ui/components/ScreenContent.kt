/*
 * Draws the profile detail screen from a UiState inside one full-size Box. A column at the top
 * shows the user image and labelled profile fields. A column at the bottom holds the edit button
 * and a line with the app version. While the profile is null, the fields get null values,
 * two-factor shows as disabled and the button takes its loading state. Edit is the only action
 * this file sends to onAction.
 */
package com.belvavia.app.profile.detail.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.feature.profile.detail.impl.generated.resources.Res
import obvalio.feature.profile.detail.impl.generated.resources.profile_edit_button
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.core.config.buildkonfig.CoreConfig
import com.belvavia.app.profile.common.ui.components.ProfileInfoItem
import com.belvavia.app.profile.common.ui.components.UserImage
import com.belvavia.app.profile.detail.impl.ui.models.Action
import com.belvavia.app.profile.detail.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_disabled_value
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_email
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_enabled_value
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_method_title
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_phone
import obvalio.feature.profile.detail.impl.generated.resources.profile_2fa_title
import obvalio.feature.profile.detail.impl.generated.resources.profile_date_of_birth_title
import obvalio.feature.profile.detail.impl.generated.resources.profile_full_name_title
import obvalio.feature.profile.detail.impl.generated.resources.profile_gender_title

// Content of the edit button.
@Suppress("FunctionNaming")
internal val profileEditButtonLambda: (@Composable RowScope.() -> Unit) = {
    Text(stringResource(Res.string.profile_edit_button))
}

/**
 * The screen is stateless: everything shown comes from state, and clicks are passed on through
 * onAction rather than handled here. The modifier parameter applies only to the outer Box.
 */
@Composable
fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both columns are children of this Box, so they can overlap on short screens. The bottom
    // column is drawn later and so sits on top where they meet.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding here is horizontal only, because the first spacer supplies the gap at the top.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = 0.dp
                )
        ) {
            VerticalSpacer(LocalSpacing.current.paddingX10)
            // The image model is null until a profile is present.
            UserImage(
                model = state.profile?.image,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(LocalSpacing.current.paddingX31_5)
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            ProfileInfoItem(
                title = stringResource(Res.string.profile_full_name_title),
                value = state.profile?.fullName
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            ProfileInfoItem(
                title = stringResource(Res.string.profile_date_of_birth_title),
                value = state.profile?.dateOfBirth
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            ProfileInfoItem(
                title = stringResource(Res.string.profile_gender_title),
                value = state.profile?.gender?.text
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX6)
            // The label is chosen by twoFactorEnabled == true, so a null profile counts as
            // disabled.
            ProfileInfoItem(
                title = stringResource(Res.string.profile_2fa_title),
                value = stringResource(
                    if (state.profile?.twoFactorEnabled == true) Res.string.profile_2fa_enabled_value
                    else Res.string.profile_2fa_disabled_value
                )
            )
            // The method row appears only when two-factor is on, so it is absent while the profile
            // is null.
            if (state.profile?.twoFactorEnabled == true) {
                VerticalSpacer(height = LocalSpacing.current.paddingX6)
                ProfileInfoItem(
                    title = stringResource(Res.string.profile_2fa_method_title),
                    value = when (state.profile?.twoFactorMethod) {
                        LoginMethod.Phone -> stringResource(Res.string.profile_2fa_phone)
                        else -> stringResource(Res.string.profile_2fa_email)
                    }
                )
            }
        }
        // This column is anchored to the bottom of the Box. Its children's fillMaxWidth stretches
        // them to the Box width minus the side padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = LocalSpacing.current.paddingX4,
                    top = 0.dp,
                    end = LocalSpacing.current.paddingX4,
                    bottom = LocalSpacing.current.paddingX13
                )
        ) {
            // The button's look comes from state.buttonState, which stays loading until a profile
            // arrives. The click always reaches onAction.
            AppButton(
                onClick = { onAction(Action.OnEditButtonClick) },
                modifier = Modifier.fillMaxWidth(),
                state = state.buttonState,
                content = profileEditButtonLambda
            )
            VerticalSpacer(height = LocalSpacing.current.paddingX4)
            // Shows the build's version name with the version code in parentheses, centred under
            // the button and drawn at half opacity.
            Text(
                text = "Версия приложения: ${CoreConfig.VERSION_NAME} (${CoreConfig.VERSION_CODE})",
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(.5f),
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
