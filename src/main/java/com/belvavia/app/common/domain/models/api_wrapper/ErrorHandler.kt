package com.belvavia.app.common.domain.models.api_wrapper

import com.belvavia.app.common.domain.models.errors.AppThrowable

/**
 * Turns any error thrown by a request into the app's AppThrowable.
 */
interface ErrorHandler {
    suspend fun handleError(throwable: Throwable): AppThrowable
}
