/*
 * Declares how a domain ConfirmCodeRequest becomes the ConfirmCodeRequestDto sent over the
 * network; ConfirmCodeRequestDomainMapperImpl supplies the binding.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.ConfirmCodeRequest

interface ConfirmCodeRequestDomainMapper {
    fun mapFromDomain(domain: ConfirmCodeRequest): ConfirmCodeRequestDto
}
