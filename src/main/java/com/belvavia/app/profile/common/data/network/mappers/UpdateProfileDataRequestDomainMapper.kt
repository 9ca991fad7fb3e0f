/*
 * Converts a domain UpdateProfileDataRequest into the data-layer UpdateProfileDataRequestDto;
 * implemented by UpdateProfileDataRequestDomainMapperImpl.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.domain.models.UpdateProfileDataRequest

interface UpdateProfileDataRequestDomainMapper {
    fun mapToData(model: UpdateProfileDataRequest): UpdateProfileDataRequestDto
}
