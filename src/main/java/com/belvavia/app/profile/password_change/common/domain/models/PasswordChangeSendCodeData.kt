/*
 * Describes a sent code: request id, delivery method, whether SMS is allowed, and an optional
 * lifetime and masked contact.
 */
package com.belvavia.app.profile.password_change.common.domain.models

import com.belvavia.app.common.domain.models.LoginMethod

data class PasswordChangeSendCodeData(
    val requestId: String,
    val deliveryMethod: LoginMethod,
    val canSendSms: Boolean,
    val codeLifetime: Int?,
    val contactMasked: String?
)
