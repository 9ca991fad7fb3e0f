/*
 * Declares how a domain confirm-code request becomes the DTO that LoginChangeService.confirmCode
 * takes as its argument.
 */
package com.belvavia.app.profile.login_change.common.data.network.mappers

import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.domain.models.LoginChangeConfirmCodeRequest

internal interface LoginChangeConfirmCodeRequestDomainMapper {
    fun mapToData(
        model: LoginChangeConfirmCodeRequest,
    ): LoginChangeConfirmCodeRequestDto
}
