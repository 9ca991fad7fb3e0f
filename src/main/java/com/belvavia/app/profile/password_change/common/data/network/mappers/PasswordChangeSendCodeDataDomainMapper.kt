/*
 * Declares how the response from the code-sending endpoints becomes the domain
 * PasswordChangeSendCodeData.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

interface PasswordChangeSendCodeDataDomainMapper {
    fun mapToDomain(dto: PasswordChangeSendCodeResponseDto): PasswordChangeSendCodeData
}
