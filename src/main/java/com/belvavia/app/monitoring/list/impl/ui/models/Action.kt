/*
 * User inputs from the monitoring list screen, none carrying data.
 */
package com.belvavia.app.monitoring.list.impl.ui.models

sealed interface Action {
    data object OnAddNewClicked : Action
    data object OnDeviceClicked : Action
    data object OnTutorialClick : Action
}
