/*
 * Declares how a domain sign-up request with credentials is converted into its network DTO.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeRequest

interface SignUpRequestDomainMapper {

    fun mapFromDomain(domain: SignUpCodeRequest): SignUpRequestDto
}
