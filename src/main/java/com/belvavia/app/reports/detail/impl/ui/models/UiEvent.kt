/*
 * Sealed set of UI events for the report detail screen, so a when over them can be exhaustive.
 */
package com.belvavia.app.reports.detail.impl.ui.models

import com.belvavia.app.lib.file_manager.api.FileItem

internal sealed interface UiEvent {
    data object ShowShareDialog : UiEvent
    data object HideShareDialog : UiEvent
    data class OpenReport(val file: FileItem) : UiEvent
    data class CopyCode(val code: String) : UiEvent
    data object NavigateUp : UiEvent
}
