/*
 * Builds and sends the update for an existing diary record. It first asks the device repository
 * for the online device. It then packs the caller's text, time and feel type, together with the
 * tags converted from UI to domain form, into one save-or-update request. Finally it passes that
 * request and the record id to the diary repository.
 */
package com.belvavia.app.patient_dairy.crud.impl.domain

import com.belvavia.app.common.domain.models.ResultData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.patient_dairy.common.domain.models.DairyFeelType
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateRecordRequest
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.crud.impl.ui.models.DairyTagUiModel
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Single

/**
 * Koin registers one shared instance under UpdateRecordUseCase, so callers that ask for the
 * interface receive this class.
 */
@Single(binds = [UpdateRecordUseCase::class])
internal class UpdateRecordUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val tagUiMapper: DairyTagUiMapper,
    private val patientDairyRepository: PatientDairyRepository,
) : UpdateRecordUseCase {
    override suspend operator fun invoke(
        recordId: String,
        dateTime: LocalDateTime,
        text: String,
        feelType: DairyFeelType?,
        tags: List<DairyTagUiModel>,
    ): ResultOf<ResultData> {
        // With no online device, deviceId is sent as null and the update still goes ahead.
        val onlineDevice = deviceRepository.getOnlineDevice()
        // The device's name is what fills the request's deviceId field below.
        val deviceName = onlineDevice?.name
        // isSystem is always sent as false on this path, whatever the caller edited.
        val request = SaveOrUpdateRecordRequest(
            text = text,
            dateTime = dateTime,
            isSystem = false,
            feelType = feelType,
            deviceId = deviceName,
            tags = tags.map { tagUiMapper.mapToDomain(it) }
        )
        // The repository's result is returned as is, with no mapping or error handling at this
        // level.
        return patientDairyRepository.updateRecord(
            recordId = recordId,
            request = request
        )
    }
}
