package com.belvavia.app.common.ui_components.markers

/**
 * Represents the possible states of a validation marker.
 *
 * This enum is used to determine the appearance and meaning of a [ValidationMarker] composable.
 * Each state corresponds to a specific icon and color, signaling the validation status to the user.
 */
enum class ValidationMarkerState {
    /**
     * The initial state of the marker, often used before any validation has occurred.
     * It shows the valid icon with its own neutral color.
     */
    INIT,

    /**
     * Indicates that the validated input is correct or valid.
     * Typically associated with a success icon and color.
     */
    VALID,

    /**
     * Indicates that the validated input is incorrect or invalid.
     * Typically associated with an error icon and color.
     */
    INVALID
}
