/*
 * Provides a save button for a header row that takes an equal share of the row's spare width and
 * sends a Save action to the crud view model when pressed.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_save

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun RowScope.HeaderActionButton(
    viewModel: PatientDairyCrudViewModel
) {
    // weight(1f) is available only because the function extends RowScope, so it can be placed only
    // inside a Row.
    AppButton(
        modifier = Modifier.weight(1f).padding(end = 8.dp),
        onClick = { viewModel.dispatch(PatientDairyCrudAction.Save) }
    ) {
        Text(stringResource(CommonRes.string.button_save))
    }
}
