/*
 * Names the earlier code request to resend by its requestId only.
 */
package com.belvavia.app.password_reset.common.domain.models

data class ResendCodeRequest (
    val requestId: String
)
