package com.belvavia.app.common.domain.models.api_wrapper

import com.belvavia.app.common.domain.models.errors.AppThrowable

/**
 * The outcome of a repository call: Success carries the data, Fail the mapped error.
 */
sealed class ResultOf<out T> {

    data class Success<out T>(val data: T) : ResultOf<T>()

    data class Fail(val cause: AppThrowable) : ResultOf<Nothing>()

    /**
     * Runs action with the data when this is Success, and returns this result unchanged.
     */
    inline fun onSuccess(action: (T) -> Unit): ResultOf<T> {
        if (this is Success) action(data)
        return this
    }

    /**
     * Runs action with the cause when this is Fail, and returns this result unchanged.
     */
    inline fun onFail(action: (AppThrowable) -> Unit): ResultOf<T> {
        if (this is Fail) action(cause)
        return this
    }
}
