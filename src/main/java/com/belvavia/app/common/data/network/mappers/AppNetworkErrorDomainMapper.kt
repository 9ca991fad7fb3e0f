/*
 * Declares how a decoded network error body is turned into a domain error.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.errors.AppNetworkErrorDto
import com.belvavia.app.common.domain.models.errors.AppNetworkError

interface AppNetworkErrorDomainMapper {
    fun mapFromDto(dto: AppNetworkErrorDto): AppNetworkError
}
