/*
 * Has the same fields as UpdateTwoFactorData: the enable flag and the login method.
 */
package com.belvavia.app.profile.common.domain.models

import com.belvavia.app.common.domain.models.LoginMethod

data class UpdateTwoFactorRequest(
    val enable: Boolean,
    val method: LoginMethod,
)
