/*
 * Shows a bottom sheet where the user picks a two-factor method from three fixed rows: email,
 * phone, and a disabled option. Each row passes a LoginMethod to the caller's onChooseTwoFactor
 * callback. The sheet keeps no selection state, so the caller decides what happens after a tap,
 * including whether the sheet closes.
 */
package com.belvavia.app.profile.edit.impl.ui.compoents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_disabled_value
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_email
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_method_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_2fa_phone

import org.jetbrains.compose.resources.stringResource

@Composable
fun ChooseTwoFactorBottomSheetDialog(
    onChooseTwoFactor: (LoginMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    AppBottomSheetWrapper(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the same paddingX4 vertical spacing as the rows, so the dividers sit
            // at even gaps.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalSpacing.current.paddingX4),
                text = stringResource(Res.string.profile_2fa_method_title),
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            AppDivider()
            // remember keyed on onChooseTwoFactor gives a new lambda only when the callback
            // instance changes, so recomposition hands ItemContent the same onClick each time.
            ItemContent(
                stringResource(Res.string.profile_2fa_email),
                remember(onChooseTwoFactor) { { onChooseTwoFactor(LoginMethod.Email) } },
            )
            AppDivider()
            ItemContent(
                stringResource(Res.string.profile_2fa_phone),
                remember(onChooseTwoFactor) { { onChooseTwoFactor(LoginMethod.Phone) } },
            )
            AppDivider()
            // The row labelled as disabled reports LoginMethod.Unknown, so the caller must treat
            // Unknown as the choice to turn two-factor off.
            ItemContent(
                stringResource(Res.string.profile_2fa_disabled_value),
                remember(onChooseTwoFactor) { { onChooseTwoFactor(LoginMethod.Unknown) } }
            )
            // This adds a gap below the last row, matching the title's paddingX4, so the final
            // option does not touch the sheet edge.
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
    }
}

/**
 * Draws one tappable option label. The click covers only the text area, not the row's outer
 * padding.
 */
@Composable
private fun ItemContent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = LocalSpacing.current.paddingX4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) is applied before clickable, so the tap target spans the width the text takes
        // in the row. The row's vertical padding sits outside the clickable area and does not
        // react to taps.
        Text(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClick),
            text = text,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
