/*
 * Suspending contract for saving profile fields; middle name may be null and the result carries
 * only success or failure.
 */
package com.belvavia.app.profile.create.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import kotlinx.datetime.LocalDateTime

internal interface UpdateUserUseCase {
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        middleName: String?,
        gender: GenderUiModel,
        dateOfBirth: LocalDateTime
    ): ResultOf<Unit>
}
