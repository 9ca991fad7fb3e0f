/*
 * Declares how a domain request to send a code to a new phone becomes the DTO that
 * LoginChangeService.phoneSendCode accepts.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangePhoneSendCodeRequest

internal interface LoginChangePhoneSendCodeRequestDomainMapper {
    fun mapToData(
        model: LoginChangePhoneSendCodeRequest,
    ): LoginChangePhoneSendCodeRequestDto
}
