package com.belvavia.app.common.domain.models.errors

/**
 * An error raised by the app itself; its message is shown as it is.
 */
data class CustomError(
    override val message: String,
) : ErrorType(message)
