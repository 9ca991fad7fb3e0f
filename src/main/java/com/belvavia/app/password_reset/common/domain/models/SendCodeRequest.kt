package com.belvavia.app.password_reset.common.domain.models

/**
 * Names the account whose password is to be reset; the code goes to its contact.
 */
data class SendCodeRequest (
    val username: String
)
