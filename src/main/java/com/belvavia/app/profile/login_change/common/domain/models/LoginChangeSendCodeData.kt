/*
 * Result of sending a code: the request id, the contact channel and the code's lifetime.
 */
package com.belvavia.app.profile.login_change.common.domain.models

import com.belvavia.app.common.domain.models.LoginMethod

data class LoginChangeSendCodeData(
    val requestId: String,
    val contactType: LoginMethod,
    val codeLifetime: Int,
)
