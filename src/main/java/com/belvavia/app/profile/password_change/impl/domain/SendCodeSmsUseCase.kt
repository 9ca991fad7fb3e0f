/*
 * Contract for sending a password-change code by SMS for a request identified by its request id.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

interface SendCodeSmsUseCase {
    suspend operator fun invoke(requestId: String): ResultOf<PasswordChangeSendCodeData>
}
