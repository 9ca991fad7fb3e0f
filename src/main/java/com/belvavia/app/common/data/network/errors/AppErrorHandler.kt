/*
 * Turns any throwable raised during a request into a logged AppThrowable that carries a classified
 * ErrorType alongside the original throwable. A Ktor ResponseException whose status is in a fixed
 * list has its body decoded as an application error DTO and mapped to a domain error. Other HTTP
 * statuses become a NetworkError holding the raw body, and every other throwable becomes a
 * RuntimeError.
 */
package com.belvavia.app.common.data.network.errors

import com.belvavia.app.common.data.network.dto.errors.AppNetworkErrorDto
import com.belvavia.app.common.data.network.mappers.AppNetworkErrorDomainMapper
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.errors.AppNetworkError
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.domain.models.errors.ErrorType
import com.belvavia.app.common.domain.models.errors.NetworkError
import com.belvavia.app.common.domain.models.errors.RuntimeError
import com.belvavia.app.logger.api.AppLogger
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([ErrorHandler::class])
internal class AppErrorHandler(
    @Provided
    private val networkErrorDomainMapper: AppNetworkErrorDomainMapper,
    @Provided
    private val logger: AppLogger,
    @Provided
    private val json: Json,
) : ErrorHandler {

    companion object {
        /**
         * Checked with `in`, so order is irrelevant: a 404 goes through DTO decoding, while a 403
         * becomes a plain NetworkError.
         */
        private val APP_ERROR_CODES = arrayOf(400, 401, 405, 404, 500, 503, 413, 415, 429)
    }

    override suspend fun handleError(throwable: Throwable): AppThrowable {
        // The error type is resolved twice; only the second result is used.
        runCatching {
            when (throwable) {
                is ResponseException -> when (throwable.response.status.value) {
                    in APP_ERROR_CODES -> getAppNetworkError(throwable)
                    else -> getNetworkError(throwable)
                }

                else -> getRuntimeError(throwable)
            }
        }.getOrElse {
            getRuntimeError(it)
        }
        return runCatching {
            when (throwable) {
                is ResponseException -> when (throwable.response.status.value) {
                    in APP_ERROR_CODES -> getAppNetworkError(throwable)
                    else -> getNetworkError(throwable)
                }

                else -> getRuntimeError(throwable)
            }
        }.getOrElse {
            // If classification itself throws, for example while reading the body, the
            // RuntimeError describes that new exception, but the AppThrowable below still wraps
            // the original throwable.
            getRuntimeError(it)
        }.let {
            AppThrowable(it, throwable)
        }.also {
            logger.e(it)
        }
    }

    private suspend fun getAppNetworkError(
        throwable: ResponseException,
    ): ErrorType = throwable.response.bodyAsText().let {
        getAppNetworkError(throwable.response.status.value, it)
    }


    private fun getAppNetworkError(
        code: Int,
        message: String,
    ): ErrorType =
        try {
            json.decodeFromString<AppNetworkErrorDto>(message)
                .run {
                    // A body that omits status takes the HTTP code, so a 429 response without
                    // status is mapped as status 429.
                    if (status == null) copy(status = code)
                    else this
                }
                .let(networkErrorDomainMapper::mapFromDto)
        } catch (e: SerializationException) {
            logger.e(message, e)
            // Keeps the raw body text as the message, with the status code as a string.
            AppNetworkError.UnknownError(code.toString(), message)
        }

    private suspend fun getNetworkError(
        throwable: ResponseException,
    ): NetworkError = throwable.response.let {
        getNetworkError(it.status.value, it.bodyAsText())
    }

    private fun getNetworkError(
        code: Int,
        message: String,
    ): NetworkError = NetworkError(code, message)

    private fun getRuntimeError(
        throwable: Throwable,
    ): RuntimeError = RuntimeError(throwable.message, throwable.message, throwable.cause)
}
