/*
 * Maps the domain record-start request to the network DTO by copying the serial and the start time
 * field for field, with no validation or conversion.
 */
package com.belvavia.app.device.common.data.network.mappers

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto
import com.belvavia.app.device.common.domain.models.SendDeviceRecordStartTimeRequest
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance and supplies it wherever the mapper interface is injected.
 */
@Single(binds = [SendDeviceRecordStartTimeRequestDomainMapper::class])
class SendDeviceRecordStartTimeRequestDomainMapperImpl : SendDeviceRecordStartTimeRequestDomainMapper {
    override fun mapFromDomain(domain: SendDeviceRecordStartTimeRequest): SendDeviceRecordStartTimeRequestDto {
        return SendDeviceRecordStartTimeRequestDto(
            deviceSerial = domain.deviceSerial,
            calculatedRecordStart = domain.calculatedRecordStart
        )
    }
}
