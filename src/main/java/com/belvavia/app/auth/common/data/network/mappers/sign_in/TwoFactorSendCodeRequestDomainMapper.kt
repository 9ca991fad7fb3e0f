/*
 * Declares how a domain request to send a two-factor code becomes its network DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorSendCodeRequest

interface TwoFactorSendCodeRequestDomainMapper {

    fun mapFromDomain(domain: TwoFactorSendCodeRequest): TwoFactorSendCodeRequestDto
}
