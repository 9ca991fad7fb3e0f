/*
 * Declares how a domain ResetPasswordRequest becomes the ResetPasswordRequestDto sent over the
 * network; ResetPasswordRequestDomainMapperImpl supplies the binding.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.domain.models.ResetPasswordRequest

interface ResetPasswordRequestDomainMapper {
    fun mapFromDomain(domain: ResetPasswordRequest): ResetPasswordRequestDto
}
