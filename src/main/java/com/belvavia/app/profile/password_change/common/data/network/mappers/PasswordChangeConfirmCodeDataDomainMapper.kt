/*
 * Declares how a confirm-code response DTO becomes the domain PasswordChangeConfirmCodeData.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeData

interface PasswordChangeConfirmCodeDataDomainMapper {
    /**
     * Takes the raw response and always returns a non-null domain model.
     */
    fun mapToDomain(dto: PasswordChangeConfirmCodeResponseDto): PasswordChangeConfirmCodeData
}
