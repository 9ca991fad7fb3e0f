/*
 * Declares how a domain sign-up confirmation request, holding a request id and code, becomes its
 * network DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpConfirmCodeRequest

interface SignUpConfirmCodeRequestDomainMapper {

    fun mapFromDomain(domain: SignUpConfirmCodeRequest): SignUpConfirmCodeRequestDto
}
