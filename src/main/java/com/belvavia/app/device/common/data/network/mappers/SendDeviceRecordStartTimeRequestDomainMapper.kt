/*
 * Contract for turning a domain record-start request into its network DTO, so that callers depend
 * on this interface rather than on the implementation.
 */
package com.belvavia.app.device.common.data.network.mappers

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest

interface SendDeviceRecordStartTimeRequestDomainMapper {
    fun mapFromDomain(domain: SendDeviceRecordStartTimeRequest): SendDeviceRecordStartTimeRequestDto
}
