/*
 * Declares how a domain resend-code request becomes the DTO that LoginChangeService.resendCode
 * accepts.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeResendCodeRequest

internal interface LoginChangeResendCodeRequestDomainMapper {
    fun mapToData(
        model: LoginChangeResendCodeRequest,
    ): LoginChangeResendCodeRequestDto
}
