/*
 * Renders the edit-profile screen from a UiState and reports every user tap as an Action through
 * one onAction callback, so the composable holds no screen state of its own apart from the scroll
 * position. A fixed header with the back button and avatar sits above a scrollable column of
 * profile rows and account buttons. Every profile read uses a safe call, so a null profile still
 * composes the full layout.
 */
package com.belvavia.app.profile.edit.impl.ui.compoents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.profile.common.ui.components.ProfileInfoItem
import com.belvavia.app.profile.common.ui.components.UserImage
import com.belvavia.app.profile.edit.impl.ui.models.Action
import com.belvavia.app.profile.edit.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_disabled_value
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_email
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_phone
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_date_of_birth_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_deactivate_button
import obvalio.feature.profile.edit.impl.generated.resources.profile_email_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_full_name_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_gender_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_login_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_logout_button
import obvalio.feature.profile.edit.impl.generated.resources.profile_password_change_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_phone_title

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier argument is applied only to the outer Column, so callers can size or place the
 * whole screen but not the inner rows.
 */
@Composable
internal fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = LocalSpacing.current.paddingX4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap sits outside the scrolling area, so it stays fixed along with the header.
        VerticalSpacer(LocalSpacing.current.paddingX10)
        // The Box overlays its children: the back button is pinned to the left edge and the avatar
        // is centred across the full width, independent of the button's size.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The trailing lambda forwards the back tap as OnBackButtonClick and does no
            // navigation here.
            BackButton(
                modifier = Modifier.align(Alignment.CenterStart)
            ) { onAction(Action.OnBackButtonClick) }
            // The image is passed as state.profile?.image, so it is null whenever the profile
            // itself is null. The trailing lambda sends OnAvatarClick.
            UserImage(
                state.profile?.image,
                Modifier
                    .align(Alignment.Center)
                    .size(LocalSpacing.current.paddingX31_5)
            ) { onAction(Action.OnAvatarClick) }
        }
        // Only this inner Column gets verticalScroll, so the rows scroll under the fixed header.
        // rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row is preceded by the same paddingX6 gap, including the first row.
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // The full name, date of birth and gender rows all send the same
            // OnChangeInfoButtonClick, so the handler cannot tell which of the three was tapped.
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_full_name_title),
                value = state.profile?.fullName,
                onClick = { onAction(Action.OnChangeInfoButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_date_of_birth_title),
                value = state.profile?.dateOfBirth,
                onClick = { onAction(Action.OnChangeInfoButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // Gender is shown through its text property, and the chain stays null if either the
            // profile or its gender is null.
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_gender_title),
                value = state.profile?.gender?.text,
                onClick = { onAction(Action.OnChangeInfoButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // The email and phone rows each send their own action, unlike the shared info action
            // above.
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_email_title),
                value = state.profile?.email,
                onClick = { onAction(Action.OnChangeEmailButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_phone_title),
                value = state.profile?.phoneNumber,
                onClick = { onAction(Action.OnChangePhoneButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // The value is always a resource string, never a raw profile field, so this row shows
            // a label even when the profile is null.
            EditProfileInfoButton(
                title = stringResource(Res.string.profile_2fa_title),
                value = stringResource(
                    if (state.profile?.twoFactorEnabled == true) {
                        // Only a true twoFactorEnabled reaches this check. Both false and a null
                        // profile fall through to the disabled label.
                        if (state.profile?.twoFactorMethod == LoginMethod.Phone) {
                            Res.string.profile_2fa_phone
                        } else {
                            // Any method other than LoginMethod.Phone, including a null method,
                            // shows the email label. For example, enabled=true with method=Phone
                            // gives profile_2fa_phone, while enabled=true with a null method gives
                            // profile_2fa_email.
                            Res.string.profile_2fa_email
                        }
                    } else {
                        Res.string.profile_2fa_disabled_value
                    }
                ),
                onClick = { onAction(Action.OnChangeTwoFactorClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // The login row takes no click handler, so no action is sent from it.
            ProfileInfoItem(
                title = stringResource(Res.string.profile_login_title),
                value = state.profile?.username
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // Only this button passes changeAction = true. The other two buttons keep
            // EditProfileButton's default for that parameter.
            EditProfileButton(
                text = stringResource(Res.string.profile_password_change_title),
                changeAction = true,
                onClick = { onAction(Action.OnChangePasswordButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            EditProfileButton(
                text = stringResource(Res.string.profile_logout_button),
                onClick = { onAction(Action.OnLogoutButtonClick) }
            )
            VerticalSpacer(LocalSpacing.current.paddingX6)
            // The deactivate button overrides both the value and arrow colours with
            // errorContainer. It sends OnDeleteProfileButtonClick.
            EditProfileButton(
                text = stringResource(Res.string.profile_deactivate_button),
                valueColor = MaterialTheme.colorScheme.errorContainer,
                arrowColor = MaterialTheme.colorScheme.errorContainer,
                onClick = { onAction(Action.OnDeleteProfileButtonClick) }
            )
        }
    }
}
