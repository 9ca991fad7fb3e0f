/*
 * Declares how the domain PasswordChangeRequest, with its token and three password fields, becomes
 * the set-new request DTO.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeRequest

interface PasswordChangeRequestDomainMapper {
    fun mapToData(model: PasswordChangeRequest): PasswordChangeRequestDto
}
