/*
 * Declares how a domain sign-up send-code request becomes its network DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpSendCodeRequest

interface SignUpSendCodeRequestDomainMapper {

    fun mapFromDomain(domain: SignUpSendCodeRequest): SignUpSendCodeRequestDto
}
