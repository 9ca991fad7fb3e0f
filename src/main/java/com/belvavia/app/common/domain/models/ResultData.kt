package com.belvavia.app.common.domain.models

/**
 * A successful result that carries only the server's message.
 */
data class ResultData(
    val message: String,
)
