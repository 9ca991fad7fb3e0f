/*
 * Shows a bottom sheet where the user types a new tag name into a single text field, with a small
 * placeholder drawn in the extended secondary text color. The typed text lives only in this
 * composable's local state, and every way out of the sheet (dismissal, the first footer button and
 * the save button) calls the caller's onDismiss.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.belvavia.app.style.colors.LocalExtendedColors

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_save
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_placeholder

import org.jetbrains.compose.resources.stringResource

@Composable
fun CreateTagBottomSheetDialog(
    onDismiss: () -> Unit
) {
    // remember keeps the typed text across recompositions; it starts empty and goes back to empty
    // only when the dialog leaves composition and is shown again.
    var tagName by remember { mutableStateOf("") }

    BottomSheetDialog(
        modifier = Modifier,
        onDismiss = onDismiss,
        maxHeight = Height.fillMaxHeight(),
        content = {
            TextField(
                value = tagName,
                onValueChange = { tagName = it },
                placeholder = {
                    Text(
                        text = stringResource(Res.string.profile_dairy_edit_tags_add_placeholder),
                        color = LocalExtendedColors.current.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            )
        },
        firstFooterButton = {
            SimpleBottomSheetFooterButton(text = null, onClick = onDismiss)
        },
        secondFooterButton = {
            AppButton(onClick = onDismiss) {
                Text(stringResource(CommonRes.string.button_save))
            }
        }
    )
}
