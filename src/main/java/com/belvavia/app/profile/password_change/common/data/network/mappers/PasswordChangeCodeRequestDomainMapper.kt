/*
 * Declares the contract for turning a domain PasswordChangeCodeRequest into the request DTO sent
 * over the network.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeCodeRequest

interface PasswordChangeCodeRequestDomainMapper {
    fun mapToData(model: PasswordChangeCodeRequest): PasswordChangeCodeRequestDto
}
