/*
 * Declares how a domain request to send a code to a new email becomes the DTO that
 * LoginChangeService.emailSendCode accepts.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeEmailSendCodeRequest

internal interface LoginChangeEmailSendCodeRequestDomainMapper {
    fun mapToData(
        model: LoginChangeEmailSendCodeRequest,
    ): LoginChangeEmailSendCodeRequestDto
}
