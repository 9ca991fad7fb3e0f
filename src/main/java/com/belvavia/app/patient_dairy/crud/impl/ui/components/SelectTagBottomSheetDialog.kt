/*
 * Shows a bottom sheet listing the tags held in the crud view model's state, with OK and save
 * buttons in the footer and a full-width button in the header. The state flow is collected with
 * lifecycle awareness, so the list recomposes whenever the view model emits new state while the
 * screen is active. Both footer buttons and the sheet's own dismissal call onDismiss.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_ok
import obvalio.core.resources.generated.resources.button_save
import obvalio.feature.patient_dairy.crud.impl.generated.resources.Res
import obvalio.feature.patient_dairy.crud.impl.generated.resources.profile_dairy_edit_tags_add_button

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SelectTagBottomSheetDialog(
    onDismiss: () -> Unit
) {
    // koinViewModel resolves the view model from Koin for the current ViewModelStoreOwner, so
    // composables in that same owner share one instance and its state.
    val state: PatientDairyCrudState by koinViewModel<PatientDairyCrudViewModel>().state.collectAsStateWithLifecycle()
    BottomSheetDialog(
        modifier = Modifier,
        onDismiss = onDismiss,
        maxHeight = Height.fill(),
        firstFooterButton = {
            ButtonText(text = CommonRes.string.button_ok) { onDismiss() }
        },
        secondFooterButton = {
            AppButton(
                onClick = { onDismiss() }
            ) {
                Text(stringResource(CommonRes.string.button_save))
            }
        },
        content = {
            TagBlock(tags = state.availableTags)
        },
        headerActionButton = {
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                onClick = { }
            ) {
                Text(stringResource(Res.string.profile_dairy_edit_tags_add_button))
            }
        }
    )
}
