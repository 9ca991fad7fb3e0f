/*
 * Defines every input the add-monitoring screen can send: device ID text changes, requests to open
 * an instruction, back presses and stopping a connection.
 */
package com.belvavia.app.monitoring.add.impl.ui.models

internal sealed interface Action {
    data class OnIdInputChange(
        val input: String
    ) : Action

    data class OpenInstruction(val id: UiState.InstructionId) : Action
    data object OnBackButtonClick : Action
    data object StopConnecting : Action
}
