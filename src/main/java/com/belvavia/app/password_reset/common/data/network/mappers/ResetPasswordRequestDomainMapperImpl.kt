/*
 * Builds the outgoing reset-password DTO from the domain request and is registered with Koin as
 * the single ResetPasswordRequestDomainMapper.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.domain.models.ResetPasswordRequest
import org.koin.core.annotation.Single

@Single([ResetPasswordRequestDomainMapper::class])
internal class ResetPasswordRequestDomainMapperImpl : ResetPasswordRequestDomainMapper {
    /**
     * Copies resetToken, newPassword and confirmPassword as given, with no comparison of the two
     * passwords and no token check, so any match rule must be enforced before this call.
     */
    override fun mapFromDomain(domain: ResetPasswordRequest): ResetPasswordRequestDto =
        ResetPasswordRequestDto(
            resetToken = domain.resetToken,
            newPassword = domain.newPassword,
            confirmPassword = domain.confirmPassword,
        )
}
