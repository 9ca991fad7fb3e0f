/*
 * Runs the network side of changing a contact login: sending a code to a new phone or email,
 * resending a code, and checking a code. Each method builds a POST request on a fresh builder,
 * appends its own path, attaches the request DTO as the body and decodes the response into its
 * return type. All methods share one Koin singleton HttpClient chosen by the HttpClientAuth
 * qualifier, and keep no state between calls.
 */
package com.belvavia.app.profile.login_change.common.data.network.services

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeConfirmCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeEmailSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangePhoneSendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeResendCodeRequestDto
import com.belvavia.app.profile.login_change.common.data.network.dto.LoginChangeSendCodeResponseDto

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
 * Bound under LoginChangeService, so callers receive this class only through the interface type.
 */
@Single(binds = [LoginChangeService::class])
internal class LoginChangeServiceImpl(
    @HttpClientAuth
    @Provided
    private val http: HttpClient
): LoginChangeService {

    override suspend fun phoneSendCode(
        request: LoginChangePhoneSendCodeRequestDto
    ): LoginChangeSendCodeResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        // Path is appended to the client's base path
        builder.url { encodedPath += "api/contact/set_phone" }
        // TypeInfo comes from the runtime class of the request, without generic arguments, and the
        // client's content serializer encodes the body from it.
        builder.setBody(request, TypeInfo(request::class))
        builder.method = HttpMethod.Post
        // body() takes its target type from the function's return type, so a response that cannot
        // be decoded as LoginChangeSendCodeResponseDto fails with an exception here.
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun emailSendCode(
        request: LoginChangeEmailSendCodeRequestDto
    ): LoginChangeSendCodeResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url { encodedPath += "api/contact/set_email" }
        builder.setBody(request, TypeInfo(request::class))
        builder.method = HttpMethod.Post
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun resendCode(
        request: LoginChangeResendCodeRequestDto
    ): LoginChangeSendCodeResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url { encodedPath += "api/contact/resend_code" }
        builder.setBody(request, TypeInfo(request::class))
        builder.method = HttpMethod.Post
        return HttpStatement(builder, http).execute().body()
    }

    /**
     * Unlike the three send calls, the verify answer decodes into the shared ResultResponseDto.
     */
    override suspend fun confirmCode(request: LoginChangeConfirmCodeRequestDto): ResultResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url { encodedPath += "api/contact/verify" }
        builder.setBody(request, TypeInfo(request::class))
        builder.method = HttpMethod.Post
        return HttpStatement(builder, http).execute().body()
    }
}
