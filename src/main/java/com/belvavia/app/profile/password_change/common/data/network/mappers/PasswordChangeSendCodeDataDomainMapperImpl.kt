/*
 * Koin registers this as a singleton that turns the send-code response into domain data. It hands
 * the delivery method to the LoginMethodTypeDomainMapper injected through its constructor.
 */
package com.belvavia.app.profile.password_change.common.data.network.mappers

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

import org.koin.core.annotation.Single

@Single(binds = [ PasswordChangeSendCodeDataDomainMapper::class ])
class PasswordChangeSendCodeDataDomainMapperImpl(
    private val loginMethodTypeDomainMapper: LoginMethodTypeDomainMapper
) : PasswordChangeSendCodeDataDomainMapper {
    override fun mapToDomain(dto: PasswordChangeSendCodeResponseDto): PasswordChangeSendCodeData {
        // If the server leaves out requestId, it becomes an empty string, and a null canSendSms
        // maps to false. codeLifetime and contactMasked pass through as they are.
        return PasswordChangeSendCodeData(
            requestId = dto.requestId ?: "",
            deliveryMethod = loginMethodTypeDomainMapper.mapToDomain(dto.deliveryMethod),
            canSendSms = dto.canSendSms == true,
            codeLifetime = dto.codeLifetime,
            contactMasked = dto.contactMasked
        )
    }
}
