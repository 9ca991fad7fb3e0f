/*
 * Contract for converting app events between their stored data form and the domain model, in both
 * directions.
 */
package com.belvavia.app.common.data.data_store.mappers

import com.belvavia.app.common.data.data_store.dto.AppEventDto
import com.belvavia.app.common.domain.models.AppEvent

interface AppEventDomainMapper {
    fun mapToDomain(dto: AppEventDto): AppEvent
    fun mapFromDomain(domain: AppEvent): AppEventDto
}
