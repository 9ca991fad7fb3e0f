/*
 * Lists the outcomes the screen can emit. OpenInstruction carries the same UiState.InstructionId
 * that Action.OpenInstruction supplies.
 */
package com.belvavia.app.monitoring.add.impl.ui.models

internal sealed interface UiEvent {
    data object NavigateUp : UiEvent
    data object NavigateToMeasurement : UiEvent
    data class OpenInstruction(
        val instruction: UiState.InstructionId
    ) : UiEvent
}
