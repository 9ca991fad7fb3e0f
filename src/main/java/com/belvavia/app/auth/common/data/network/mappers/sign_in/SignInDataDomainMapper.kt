/*
 * Declares how a raw sign-in response DTO becomes the domain SignInData result.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_in

import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.domain.sign_in.SignInData

interface SignInDataDomainMapper {

    fun mapToDomain(dto: SignInResponseDto): SignInData
}
