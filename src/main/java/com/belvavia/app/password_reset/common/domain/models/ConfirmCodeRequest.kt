/*
 * Pairs a requestId with the entered code. Because the code is an Int, leading zeros are dropped,
 * so 0123 becomes 123.
 */
package com.belvavia.app.password_reset.common.domain.models

data class ConfirmCodeRequest (
    val requestId: String,
    val code: Int
)
