/*
 * Declares how the domain confirm-code request, which holds the entered code and the request id,
 * becomes its network DTO.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeConfirmCodeRequest

interface PasswordChangeConfirmCodeRequestDomainMapper {
    fun mapToData(model: PasswordChangeConfirmCodeRequest): PasswordChangeConfirmCodeRequestDto
}
