/*
 * Declares the reverse direction: turning the send-code response DTO from the service into the
 * domain send-code data.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeSendCodeData

internal interface LoginChangeSendCodeDataDomainMapper {
    fun mapToDomain(
        dto: LoginChangeSendCodeResponseDto,
    ): LoginChangeSendCodeData
}
