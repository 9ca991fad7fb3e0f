/*
 * Wraps each password-change API call as a POST through an authenticated Ktor client and returns
 * the decoded reply. Every public method hands a fixed endpoint path and an optional DTO to one
 * shared inline helper. That helper builds the request, runs it and decodes the response body into
 * the caller's declared return type.
 */
package com.belvavia.app.profile.password_change.common.data.network.services

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeConfirmCodeResponseDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeRequestDto
import com.belvavia.app.profile.password_change.common.data.network.dto.PasswordChangeSendCodeResponseDto

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Registered with Koin as a single instance under the service interface; the client qualified by
 * HttpClientAuth comes from elsewhere.
 */
@Single(binds = [PasswordChangeService::class])
class PasswordChangeServiceImpl(
    @HttpClientAuth @Provided private val http: HttpClient,
): PasswordChangeService {
    /**
     * Sends no request body, unlike the other calls.
     */
    override suspend fun sendCodeViaEmail(): PasswordChangeSendCodeResponseDto = postData("api/users/change_password/send_code")
    override suspend fun sendCodeViaSMS(request: PasswordChangeCodeRequestDto?): PasswordChangeSendCodeResponseDto = postData("api/users/change_password/send_sms", request)
    override suspend fun resendCode(request: PasswordChangeCodeRequestDto?): PasswordChangeSendCodeResponseDto = postData("api/users/change_password/resend_code", request)
    override suspend fun confirmCode(request: PasswordChangeConfirmCodeRequestDto?): PasswordChangeConfirmCodeResponseDto = postData("api/users/change_password/accept_code", request)
    /**
     * The Unit return type makes body() decode into Unit, so no response payload is read.
     */
    override suspend fun setNew(request: PasswordChangeRequestDto?): Unit = postData("api/users/change_password/set_new", request)

    // POSTs to the given path appended to the client's base path; the body is only set when present
    private suspend inline fun <reified T> postData(path: String, body: Any? = null): T {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        // The path is added to the encoded path as-is, so it must already be URL-encoded.
        builder.url { encodedPath += path }
        if (body != null) {
            // TypeInfo is built from the runtime class, so serialization picks the concrete DTO
            // type but sees no generic type arguments.
            builder.setBody(body, TypeInfo(body::class))
        }
        builder.method = HttpMethod.Post
        // Because T is reified, body() decodes into whatever type the calling method declares.
        return HttpStatement(builder, http).execute().body()
    }
}
