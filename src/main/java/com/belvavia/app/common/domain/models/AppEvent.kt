/*
 * Models app events as a sealed hierarchy, so a when over them can cover every case.
 */
package com.belvavia.app.common.domain.models

sealed interface AppEvent {

    /**
     * Monitoring outcomes, each one a stateless singleton object.
     */
    sealed interface MonitoringEvents : AppEvent {
        data object LocationDisabled : MonitoringEvents
        data object LeadOffDetected : MonitoringEvents
        data object FinishedError : MonitoringEvents
        data object FinishedSuccess : MonitoringEvents
        data object FoundedDeviceAlreadyFinished : MonitoringEvents
        data object DeviceNotFound : MonitoringEvents
        data object DeviceDisconnected : MonitoringEvents
    }

}
