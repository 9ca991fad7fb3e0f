/*
 * Contract for asking the backend to email a password-change code; it takes no input.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.password_change.common.domain.models.PasswordChangeSendCodeData

interface SendCodeEmailUseCase {
    suspend operator fun invoke(): ResultOf<PasswordChangeSendCodeData>
}
