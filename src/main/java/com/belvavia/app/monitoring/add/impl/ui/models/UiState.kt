/*
 * Holds the typed device ID and the connecting flag, and derives a padded display string from the
 * ID. empty() gives the blank, not-connecting starting state.
 */
package com.belvavia.app.monitoring.add.impl.ui.models

internal data class UiState(
    val deviceId: String,
    val isConnecting: Boolean
) {
    /**
     * Pads the ID to six slots with "_ ". For example, "12" gets four copies, giving "12_ _ _ _ ".
     * An ID longer than six characters makes the count negative, which repeat rejects with an
     * exception.
     */
    val deviceIdString: String = deviceId + "_ ".repeat((6 - deviceId.length))

    enum class InstructionId {
        Patch, Paper
    }

    companion object {
        const val DEVICE_ID_LENGTH = 6

        fun empty(): UiState = UiState("", false)
    }
}
