/*
 * Pairs a status code with a message as an ErrorType; the companion names common HTTP status
 * codes.
 */
package com.belvavia.app.common.domain.models.errors

data class NetworkError(
    val code: Int,
    override val message: String
): ErrorType(message = message) {

    companion object {
        const val BAD_REQUEST = 400
        const val UNAUTHORIZED = 401
        const val NOT_FOUND = 404
        const val NOT_ALLOWED = 405
        const val TOO_LARGE_REQUEST = 413
        const val INVALID_CONTENT_TYPE = 415
        const val TOO_MANY_REQUESTS = 429
        const val INTERNAL_SERVER_ERROR = 500
        const val SERVER_ERROR = 503
    }

    /**
     * Yields text such as "Code: 404. Message: Not found", which AppThrowable's default cause uses
     * as its message.
     */
    override fun toString() = "Code: $code. Message: $message"
}
