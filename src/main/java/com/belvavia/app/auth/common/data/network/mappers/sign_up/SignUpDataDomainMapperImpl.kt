/*
 * Reduces the sign-up response to its request id for the later send-code and confirm steps.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import org.koin.core.annotation.Single

@Single(binds = [SignUpDataDomainMapper::class])
class SignUpDataDomainMapperImpl : SignUpDataDomainMapper {

    /**
     * If requestId is null, requireNotNull throws IllegalArgumentException, so a response without
     * an id fails here.
     */
    override fun mapToDomain(dto: SignUpResponseDto): SignUpData =
        SignUpData(
            requestId = requireNotNull(dto.requestId),
        )
}
