/*
 * Contract for submitting a new password and its confirmation against a reset request id.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import kotlin.Unit

interface ResetPasswordUseCase {

    suspend operator fun invoke(
        requestId: String, password: String, passwordConfirm: String
    ): ResultOf<Unit>

}
