/*
 * Reads login methods leniently, folding several wire values into one domain value and a missing
 * one into Unknown, but writes only values that have a wire form.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import com.belvavia.app.common.domain.models.LoginMethod
import org.koin.core.annotation.Single

@Single([LoginMethodTypeDomainMapper::class])
internal class LoginMethodTypeDomainMapperImpl : LoginMethodTypeDomainMapper {
    override fun mapToDomain(dto: LoginMethodDto?): LoginMethod =
        when (dto) {
            // Phone and SMS both become Phone, so a round trip turns SMS into Phone.
            LoginMethodDto.Phone, LoginMethodDto.SMS -> LoginMethod.Phone
            LoginMethodDto.Email -> LoginMethod.Email
            null -> LoginMethod.Unknown
        }

    /**
     * Only Phone and Email can be sent; any other domain value, such as Unknown, throws
     * IllegalStateException.
     */
    override fun mapFromDomain(domain: LoginMethod): LoginMethodDto =
        when (domain) {
            LoginMethod.Phone -> LoginMethodDto.Phone
            LoginMethod.Email -> LoginMethodDto.Email
            else -> error("Unknown type")
        }
}
