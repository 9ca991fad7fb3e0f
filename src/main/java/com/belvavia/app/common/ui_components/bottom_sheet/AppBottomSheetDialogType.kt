/*
 * Lists the two size modes a bottom sheet dialog can take.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

enum class AppBottomSheetDialogType {
    WRAP_CONTENT, MATCH_PARENT
}
