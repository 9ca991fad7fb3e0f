/*
 * Pairs a Material 3 sheet state with a dialog type and creates it during composition, so callers
 * can hide or show the sheet and still read which type shaped it. The type picks a filter that can
 * veto each state the sheet tries to settle into.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
data class AppBottomSheetStateWrapper(
    val state: SheetState,
    val dialogType: AppBottomSheetDialogType
) {
    /**
     * Both calls suspend until the sheet animation ends, so they must run inside a coroutine.
     */
    suspend fun hide() = state.hide()

    suspend fun show() = state.show()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberAppBottomSheetStateWrapper(
    dialogType: AppBottomSheetDialogType,
    skipHalfExpanded: Boolean = false,
): AppBottomSheetStateWrapper {
    // A false result cancels the move, so MATCH_PARENT sheets settle only as Hidden or Expanded.
    val confirmValueChange: (SheetValue) -> Boolean = when(dialogType) {
        AppBottomSheetDialogType.MATCH_PARENT -> {
            // allow user to make bottom sheet only folded or full expanded
            { it != SheetValue.PartiallyExpanded }
        }

        AppBottomSheetDialogType.WRAP_CONTENT -> {
            // allow user to make bottom sheet to fold and unfold
            { true }
        }
    }
    val initialValue = SheetValue.PartiallyExpanded
    // skipHalfExpanded maps to skipPartiallyExpanded.
    return AppBottomSheetStateWrapper(
        state = rememberModalBottomSheetState(
            skipPartiallyExpanded = skipHalfExpanded,
            confirmValueChange = confirmValueChange,
        ),
        dialogType = dialogType,
    )
}
