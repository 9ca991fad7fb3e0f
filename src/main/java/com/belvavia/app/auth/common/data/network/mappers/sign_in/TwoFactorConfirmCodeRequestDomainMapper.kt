/*
 * Declares how a domain two-factor confirmation request, holding a request id and code, becomes
 * its network DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_in.TwoFactorConfirmCodeRequest

interface TwoFactorConfirmCodeRequestDomainMapper {

    fun mapFromDomain(domain: TwoFactorConfirmCodeRequest): TwoFactorConfirmCodeRequestDto
}
