/*
 * Holds the changeToken that a PasswordChangeRequest later has to carry.
 */
package com.belvavia.app.profile.password_change.common.domain.models

data class PasswordChangeConfirmCodeData(
    val changeToken: String
)
