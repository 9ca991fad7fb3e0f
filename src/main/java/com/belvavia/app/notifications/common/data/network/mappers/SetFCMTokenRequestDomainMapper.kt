/*
 * Declares the conversion from the domain token-registration request to the network DTO sent to
 * the server.
 */
package com.belvavia.app.notifications.common.data.network.mappers

import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto
import com.belvavia.app.notifications.common.domain.models.SetFCMTokenRequest

interface SetFCMTokenRequestDomainMapper {
    fun mapFromDomain(domain: SetFCMTokenRequest): SetFCMTokenRequestDto
}
