/*
 * Pairs the entered code, held as an Int, with its requestId.
 */
package com.belvavia.app.profile.password_change.common.domain.models

data class PasswordChangeConfirmCodeRequest(
    val code: Int,
    val requestId: String
)
