package com.belvavia.app.common.domain.models.api_wrapper

import com.belvavia.app.common.domain.models.errors.AppThrowable
import java.util.concurrent.CancellationException

interface SafeRepositoryCall {
    val errorHandler: ErrorHandler
    /**
     * Runs the request once and returns Success with its value. Any other error becomes Fail
     * carrying the result of errorHandler.handleError.
     */
    suspend fun <T> resultOf(request: suspend () -> T): ResultOf<T> =
        try {
            ResultOf.Success(data = request())
        } catch (throwable: Throwable) {
            /*
             * Cancellation is rethrown so coroutine cancellation keeps working;
             * every other error is mapped by the error handler
             */
            if (throwable is CancellationException) throw throwable
            ResultOf.Fail(cause = errorHandler.handleError(throwable))
        }
}
