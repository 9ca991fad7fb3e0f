/*
 * Declares how a domain ResendCodeRequest becomes the ResendCodeRequestDto sent over the network;
 * ResendCodeRequestDomainMapperImpl supplies the binding.
 */
package com.belvavia.app.password_reset.common.data.network.mappers

import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.domain.models.ResendCodeRequest

interface ResendCodeRequestDomainMapper {
    fun mapFromDomain(domain: ResendCodeRequest): ResendCodeRequestDto
}
