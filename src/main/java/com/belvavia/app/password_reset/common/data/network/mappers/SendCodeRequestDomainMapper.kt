/*
 * Declares how a domain SendCodeRequest becomes the SendCodeRequestDto sent over the network;
 * SendCodeRequestDomainMapperImpl supplies the binding.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.SendCodeRequest

interface SendCodeRequestDomainMapper {
    fun mapFromDomain(domain: SendCodeRequest): SendCodeRequestDto
}
