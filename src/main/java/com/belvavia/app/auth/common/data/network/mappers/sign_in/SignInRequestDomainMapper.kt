/*
 * Declares how the domain sign-in request is converted into the DTO sent to the server.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.domain.sign_in.SignInRequest

interface SignInRequestDomainMapper {

    fun mapFromDomain(domain: SignInRequest): SignInRequestDto
}
