/*
 * Bundles the reset token with the new password entered twice. Nothing here checks that the two
 * passwords match.
 */
package com.belvavia.app.password_reset.common.domain.models

data class ResetPasswordRequest (
    val resetToken: String,
    val newPassword: String,
    val confirmPassword: String
)
