/*
 * Converts each stored monitoring event object into the domain event of the same name and back,
 * one branch per case, so a round trip returns the starting case. Koin registers the single
 * instance under AppEventDomainMapper, and that interface is the type callers resolve.
 */
package com.belvavia.app.common.data.data_store.mappers

import com.belvavia.app.common.data.data_store.dto.AppEventDto
import com.belvavia.app.common.domain.models.AppEvent
import org.koin.core.annotation.Single

@Single(binds = [AppEventDomainMapper::class])
internal class AppEventDomainMapperImpl : AppEventDomainMapper {

    override fun mapToDomain(dto: AppEventDto): AppEvent {
        // The when is an expression with no else branch, so the compiler requires every
        // AppEventDto case to be listed; adding a new event case stops the build until it is
        // mapped here.
        return when (dto) {
            AppEventDto.MonitoringEventsDto.LocationDisabled ->
                AppEvent.MonitoringEvents.LocationDisabled

            AppEventDto.MonitoringEventsDto.FinishedSuccess ->
                AppEvent.MonitoringEvents.FinishedSuccess

            AppEventDto.MonitoringEventsDto.FinishedError ->
                AppEvent.MonitoringEvents.FinishedError

            AppEventDto.MonitoringEventsDto.DeviceNotFound ->
                AppEvent.MonitoringEvents.DeviceNotFound

            AppEventDto.MonitoringEventsDto.DeviceDisconnected ->
                AppEvent.MonitoringEvents.DeviceDisconnected

            AppEventDto.MonitoringEventsDto.LeadOffDetected ->
                AppEvent.MonitoringEvents.LeadOffDetected

            AppEventDto.MonitoringEventsDto.FoundedDeviceAlreadyFinished ->
                AppEvent.MonitoringEvents.FoundedDeviceAlreadyFinished
        }
    }

    override fun mapFromDomain(domain: AppEvent): AppEventDto {
        // Branch order differs from mapToDomain but does not matter, since each case maps to its
        // same-named object (DeviceNotFound to DeviceNotFound). The missing else again forces
        // every domain case to be covered.
        return when (domain) {
            AppEvent.MonitoringEvents.LocationDisabled ->
                AppEventDto.MonitoringEventsDto.LocationDisabled

            AppEvent.MonitoringEvents.DeviceDisconnected ->
                AppEventDto.MonitoringEventsDto.DeviceDisconnected

            AppEvent.MonitoringEvents.DeviceNotFound ->
                AppEventDto.MonitoringEventsDto.DeviceNotFound

            AppEvent.MonitoringEvents.FinishedError ->
                AppEventDto.MonitoringEventsDto.FinishedError

            AppEvent.MonitoringEvents.FinishedSuccess ->
                AppEventDto.MonitoringEventsDto.FinishedSuccess

            AppEvent.MonitoringEvents.FoundedDeviceAlreadyFinished ->
                AppEventDto.MonitoringEventsDto.FoundedDeviceAlreadyFinished

            AppEvent.MonitoringEvents.LeadOffDetected ->
                AppEventDto.MonitoringEventsDto.LeadOffDetected
        }
    }

}
