/*
 * Carries the change token with the old, new and repeated new passwords.
 */
package com.belvavia.app.profile.password_change.common.domain.models

data class PasswordChangeRequest(
    val changeToken: String,
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
