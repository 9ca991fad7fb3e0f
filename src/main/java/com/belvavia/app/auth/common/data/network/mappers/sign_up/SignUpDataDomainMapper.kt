/*
 * Declares how a sign-up response DTO becomes the domain SignUpData.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpData

interface SignUpDataDomainMapper {

    fun mapToDomain(dto: SignUpResponseDto): SignUpData
}
