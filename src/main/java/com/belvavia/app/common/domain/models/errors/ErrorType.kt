package com.belvavia.app.common.domain.models.errors

/**
 * The data of an AppThrowable: every kind of error carries a message.
 */
abstract class ErrorType(
    open val message: String,
)
