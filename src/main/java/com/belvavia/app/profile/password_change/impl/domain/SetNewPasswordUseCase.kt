/*
 * Contract for submitting the old password, the new one, its confirmation and the request id.
 */
package com.belvavia.app.profile.password_change.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface SetNewPasswordUseCase {
    suspend operator fun invoke(oldPassword: String, newPassword: String, newPasswordConfirm: String, requestId: String): ResultOf<Unit>
}
