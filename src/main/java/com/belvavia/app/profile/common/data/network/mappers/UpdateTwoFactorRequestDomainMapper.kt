/*
 * Converts a domain UpdateTwoFactorRequest into its network UpdateTwoFactorRequestDto; implemented
 * by UpdateTwoFactorRequestDomainMapperImpl.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorRequest

interface UpdateTwoFactorRequestDomainMapper {
    fun mapToData(model: UpdateTwoFactorRequest): UpdateTwoFactorRequestDto
}
