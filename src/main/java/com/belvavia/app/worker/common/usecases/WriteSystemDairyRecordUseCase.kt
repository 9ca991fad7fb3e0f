/*
 * Callable contract for writing a system diary record, where serial and time default to null.
 */
package com.belvavia.app.worker.common.usecases

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

import kotlinx.datetime.LocalDateTime

interface WriteSystemDairyRecordUseCase {
    suspend operator fun invoke(text: String?, deviceSerial: String? = null, dateTime: LocalDateTime? = null): ResultOf<Unit>
}
