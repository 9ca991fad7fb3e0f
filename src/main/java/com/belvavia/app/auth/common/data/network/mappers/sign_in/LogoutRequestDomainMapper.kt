/*
 * Declares the contract for turning a domain LogoutRequest into the LogoutRequestDto used by the
 * network layer.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.domain.sign_in.LogoutRequest

interface LogoutRequestDomainMapper {

    fun mapFromDomain(domain: LogoutRequest): LogoutRequestDto
}
