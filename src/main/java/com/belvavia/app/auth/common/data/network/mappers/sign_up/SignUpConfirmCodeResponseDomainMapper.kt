/*
 * Declares how the server's sign-up confirmation response becomes the domain token data.
 */
package com.belvavia.app.auth.common.data.network.mappers.sign_up

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.domain.sign_up.SignUpCodeConfirmData

interface SignUpConfirmCodeResponseDomainMapper {

    fun mapToDomain(dto: SignUpConfirmCodeResponseDto): SignUpCodeConfirmData
}
