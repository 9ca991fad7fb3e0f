/*
 * Wraps the single requestId string that identifies a code request.
 */
package com.belvavia.app.profile.password_change.common.domain.models

data class PasswordChangeCodeRequest(
    val requestId: String
)
