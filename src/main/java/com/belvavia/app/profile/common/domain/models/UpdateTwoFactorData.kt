/*
 * Pairs a two-factor on/off flag with the chosen login method.
 */
package com.belvavia.app.profile.common.domain.models

import com.belvavia.app.common.domain.models.LoginMethod

data class UpdateTwoFactorData(
    val enable: Boolean,
    val method: LoginMethod,
)
