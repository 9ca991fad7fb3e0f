/*
 * Declares mapping into TwoFactorSendCodeData from two sources: a sign-in response or a send-code
 * response.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeData

interface TwoFactorSendCodeDataDomainMapper {

    /**
     * Used when the sign-in response itself asks for a second factor.
     */
    fun mapToDomain(dto: SignInResponseDto): TwoFactorSendCodeData

    /**
     * Used for the response to an explicit send-code request.
     */
    fun mapToDomain(dto: TwoFactorSendCodeResponseDto): TwoFactorSendCodeData
}
