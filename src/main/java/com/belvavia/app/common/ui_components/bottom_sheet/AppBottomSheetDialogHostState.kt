/*
 * Bundles, for one composition, the dialog a bottom sheet shows, its sheet state, a show flag, and
 * open and close callbacks. create remembers all of this, so each recomposition returns a new
 * snapshot of the current values with the same callback instances. Opening sets the dialog and
 * raises the flag, while closing animates the sheet down first.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

data class AppBottomSheetDialogHostState<DialogType>(
    val currentDialog: DialogType?,
    val stateWrapper: AppBottomSheetStateWrapper,
    val showBottomSheet: Boolean,
    val openDialog: (DialogType) -> Unit,
    val closeDialog: () -> Unit
) {

    companion object {

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun <DialogType> create(): AppBottomSheetDialogHostState<DialogType> {
            val currentDialog = remember { mutableStateOf<DialogType?>(null) }
            val sheetState = rememberAppBottomSheetStateWrapper(AppBottomSheetDialogType.WRAP_CONTENT, true)
            val showBottomSheet = remember { mutableStateOf(false) }
            val coroutineScope = rememberCoroutineScope()
            val onOpenDialog = remember<(DialogType) -> Unit> {
                {
                    // Closing never clears currentDialog, so the last dialog stays set while the
                    // sheet animates out.
                    currentDialog.value = it
                    showBottomSheet.value = true
                }
            }
            val onCloseDialog = remember<() -> Unit>(coroutineScope, sheetState) {
                {
                    // The show flag clears only after the hide coroutine ends and the sheet
                    // reports itself not visible, so an interrupted hide keeps showBottomSheet
                    // true.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.state.isVisible) {
                            showBottomSheet.value = false
                        }
                    }
                }
            }
            return AppBottomSheetDialogHostState(
                currentDialog = currentDialog.value,
                stateWrapper = sheetState,
                showBottomSheet = showBottomSheet.value,
                openDialog = onOpenDialog,
                closeDialog = onCloseDialog
            )
        }
    }
}
