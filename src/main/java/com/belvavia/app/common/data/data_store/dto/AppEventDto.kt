/*
 * Defines a serializable sealed hierarchy of app events, with monitoring outcomes grouped under a
 * nested sealed interface as singleton data objects.
 */
package com.belvavia.app.common.data.data_store.dto

import kotlinx.serialization.Serializable

@Serializable
sealed interface AppEventDto {

    @Serializable
    sealed interface MonitoringEventsDto: AppEventDto {

        @Serializable
        data object LocationDisabled: MonitoringEventsDto

        @Serializable
        data object DeviceDisconnected: MonitoringEventsDto

        @Serializable
        data object DeviceNotFound: MonitoringEventsDto

        @Serializable
        data object LeadOffDetected: MonitoringEventsDto

        @Serializable
        data object FinishedError: MonitoringEventsDto

        @Serializable
        data object FinishedSuccess: MonitoringEventsDto

        @Serializable
        data object FoundedDeviceAlreadyFinished: MonitoringEventsDto
    }
}
