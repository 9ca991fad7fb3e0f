/*
 * Shows a bottom sheet that lets the user pick a gender. It maps a list of domain Gender values to
 * UI models through a mapper resolved from Koin. It then renders a centred title followed by one
 * tappable row per model. Tapping a row hands that model to the caller's callback. The order of
 * the incoming list sets the order of the rows.
 */
package com.belvavia.app.profile.common.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.ui_components.AppDivider
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapper
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.profile.common.ui.generated.resources.Res
import obvalio.feature.profile.common.ui.generated.resources.choose_gender_dialog_title
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * With no genders argument, the sheet lists Male first and then Female.
 */
@Composable
fun ChooseGenderBottomSheetDialog(
    onChooseGender: (GenderUiModel) -> Unit,
    modifier: Modifier = Modifier,
    genders: ImmutableList<Gender> = persistentListOf(Gender.Male, Gender.Female)
) {
    // koinInject resolves the mapper from the Koin container, so a GenderUiMapper must be
    // registered there before this sheet is shown.
    val mapper = koinInject<GenderUiMapper>()
    // Keying remember on genders means the mapping runs again only when a different list is
    // passed, not on every recomposition.
    val uiModels = remember(genders) {
        genders.map(mapper::mapFromDomain)
    }

    AppBottomSheetWrapper(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(Res.string.choose_gender_dialog_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = LocalSpacing.current.paddingX4
                    ),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )

            // A divider is drawn before each row, so one separates the title from the first row
            // and one sits between each pair of rows, with none after the last row.
            uiModels.forEach { model ->
                AppDivider()
                // The callback receives the mapped UI model, not the original Gender.
                ItemContent(
                    text = model.text,
                    onClick = {
                        onChooseGender(model)
                    }
                )
            }

            // Adds bottom space below the last row, using the same spacing as the title padding.
            VerticalSpacer(
                height = LocalSpacing.current.paddingX4
            )
        }
    }
}

/**
 * The padding is on the Row while clickable is on the Text. The Text fills the row width through
 * weight(1f), so taps register across the full width but not in the vertical padding.
 */
@Composable
private fun ItemContent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                vertical = LocalSpacing.current.paddingX4
            )
    ) {
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}
