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

@Single(
    binds = [
        SaveRecordUseCase::class,
    ]
)
/**
 * Internal, so other modules reach it only through SaveRecordUseCase.
 */
internal class SaveRecordUseCaseImpl(
    private val deviceRepository: DeviceRepository,
    private val tagUiMapper: DairyTagUiMapper,
    private val patientDairyRepository: PatientDairyRepository,
) : SaveRecordUseCase {

    override suspend fun invoke(
        dateTime: LocalDateTime,
        text: String,
        feelType: DairyFeelType?,
        tags: List<DairyTagUiModel>,
    ): ResultOf<ResultData> {
        // The device lookup runs before saving. When no device is online, deviceId is saved as
        // null rather than failing the save.
        val onlineDevice = deviceRepository.getOnlineDevice()
        // Always saves with isSystem = false. Each tag is mapped to domain form, keeping the
        // given order.
        return patientDairyRepository.saveRecord(
            request = SaveOrUpdateRecordRequest(
                text = text,
                dateTime = dateTime,
                isSystem = false,
                feelType = feelType,
                deviceId = onlineDevice?.name,
                tags = tags.map { tagUiMapper.mapToDomain(it) }
            )
        )
    }
}
