/*
 * Holds the resetToken that ResetPasswordRequest later takes as its resetToken.
 */
package com.belvavia.app.password_reset.common.domain.models

data class ConfirmCodeData (
    val resetToken: String
)
