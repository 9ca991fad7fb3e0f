/*
 * Contract for switching two-factor authentication on or off for a given login method, returning
 * the repository's UpdateTwoFactorData.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.models.UpdateTwoFactorData

interface UpdateTwoFactorUseCase {
    suspend operator fun invoke(
        enabled: Boolean,
        method: LoginMethod
    ): ResultOf<UpdateTwoFactorData>
}
