/*
 * Renders a bottom sheet for creating a tag, with a title row and close button, a single-line name
 * field, a set of color swatches and a save button, stacked in one scrollable column. The sheet
 * holds no state of its own. The caller owns the text, the selected color and the button state,
 * and it receives every change through the callbacks. A typed character or a tapped swatch
 * therefore appears only after the caller passes the new value back in. The swatches come from
 * UiState.tagsColors.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.bottom_sheet.AppBottomSheetWrapper
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.input_field.InputField
import com.belvavia.app.common.ui_components.input_field.inputFieldTransparentIndicatorColors
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.patient_dairy.crud.impl.ui.models.UiState
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalBorderWidth
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_color
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_title

import org.jetbrains.compose.resources.stringResource

/**
 * The value and currentColor parameters are only displayed, never stored here, so each callback
 * must update the caller's state for the UI to change. The sheet never checks the name itself, so
 * any rule such as "no empty name" has to live in the caller, for example through buttonState.
 */
@Composable
fun CreateTagBottomSheetDialog(
    buttonState: ButtonState,
    value: String,
    onValueChanged: (String) -> Unit,
    currentColor: Color,
    onColorClicked: (Color) -> Unit,
    onSaveButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppBottomSheetWrapper(
        modifier = modifier
    ) {
        // The column scrolls vertically, so the content can still be reached when it is taller
        // than the space the sheet gives it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            VerticalSpacer(LocalSpacing.current.paddingX3)
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.paddingX4
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the title all the width left in the row, which pushes the close
                // button to the end.
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_tags_add_title),
                    style = MaterialTheme.typography.bodyLarge,
                    color = LocalExtendedColors.current.textSecondary,
                    modifier = Modifier.weight(1f)
                )
                CloseButton(
                    iconSize = LocalSize.current.sizeX5,
                    onClick = onCloseButtonClick
                )
            }
            VerticalSpacer(LocalSpacing.current.paddingX4)
            // The border is applied after the horizontal padding and uses the same cornersX2
            // radius as the field's shape. That keeps the outline inside the margins and matching
            // the field's rounded corners. The maxLength of 30 is passed to InputField.
            InputField(
                value = value,
                onValueChange = onValueChanged,
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.paddingX4
                    )
                    .fillMaxWidth()
                    .border(
                        1.2.dp,
                        LocalExtendedColors.current.textSecondary,
                        RoundedCornerShape(LocalCornerRadii.current.cornersX2)
                    ),
                maxLength = 30,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX2),
                label = {
                    Text(
                        text = "Tag name"
                    )
                },
                colors = TextFieldDefaults.inputFieldTransparentIndicatorColors(),
                textStyle = MaterialTheme.typography.bodySmall,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrectEnabled = true,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                maxLines = 1
            )
            VerticalSpacer(LocalSpacing.current.paddingX4)
            // FlowRow wraps the label and swatches onto further lines when they do not fit one
            // line. The same spacing is used between items and between lines.
            FlowRow(
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.paddingX4,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)
            ) {
                Text(
                    text = stringResource(Res.string.profile_dairy_edit_tags_add_color),
                    style = MaterialTheme.typography.bodyLarge,
                    color = LocalExtendedColors.current.textSecondary,
                    modifier = Modifier.weight(1f)
                )
                // A swatch counts as selected through plain Color equality with currentColor. For
                // example, if currentColor equals the third entry of tagsColors, only that circle
                // gets the black border. If currentColor matches no entry, no swatch is outlined.
                for (color in UiState.tagsColors) {
                    // The selected color is outlined in black
                    Box(
                        modifier = Modifier
                            .size(LocalSize.current.sizeX6)
                            .background(color = color, shape = CircleShape)
                            .border(
                                width = LocalBorderWidth.current.borderX1,
                                shape = CircleShape,
                                color = if (color == currentColor) Color.Black
                                else Color.Transparent
                            )
                            .clip(CircleShape)
                            .clickable {
                                // A tap only reports the color. The outline moves to it once the
                                // caller passes it back as currentColor.
                                onColorClicked(color)
                            }
                    )
                }
            }
            VerticalSpacer(LocalSpacing.current.paddingX8)
            // The buttonState value is passed straight to AppButton, and any enabled or loading
            // behaviour comes from that component. A tap forwards to onSaveButtonClick with no
            // arguments, so the caller must already hold the current name and color.
            AppButton(
                onClick = onSaveButtonClick,
                modifier = Modifier
                    .padding(horizontal = LocalSpacing.current.paddingX4)
                    .fillMaxWidth(),
                state = buttonState,
                content = {
                    Text(
                        text = "Save"
                    )
                }
            )
            // This spacer leaves room below the save button at the bottom of the sheet.
            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
    }
}
