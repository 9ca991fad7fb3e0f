/*
 * Wraps an ErrorType as a Throwable so typed error data can travel through exception paths; the
 * factories build CustomError values, falling back to a fixed text.
 */
package com.belvavia.app.common.domain.models.errors

data class AppThrowable(
    val data: ErrorType,
    val parentThrowable: Throwable? = IllegalStateException(data.toString()),
) : Throwable(parentThrowable) {

    companion object {

        const val UNKNOWN_ERROR = "Unknown error"

        fun custom(message: String) = AppThrowable(
            data = CustomError(message = message)
        )

        fun custom(throwable: Throwable) = AppThrowable(
            data = CustomError(message = throwable.message ?: UNKNOWN_ERROR)
        )

        fun unknown() = AppThrowable(data = CustomError(message = UNKNOWN_ERROR))
    }

}
