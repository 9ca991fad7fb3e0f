/*
 * Describes a sent code by its requestId and LoginMethod. Both contactMasked and codeLifetime may
 * be null.
 */
package com.belvavia.app.password_reset.common.domain.models

import com.belvavia.app.common.domain.models.LoginMethod

data class SendCodeData (
    val requestId: String,
    val method: LoginMethod,
    val contactMasked: String?,
    val codeLifetime: Int?
)
