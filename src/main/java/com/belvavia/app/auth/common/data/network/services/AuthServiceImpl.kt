/*
 * Sends authentication requests to a server over an injected Ktor HttpClient. Sign-in, two-factor
 * code sending, code confirmation and logout each pass their request DTO to the shared postData
 * helper, which POSTs it to a relative endpoint. postData then converts the response into the
 * caller's declared return type.
 */
package com.belvavia.app.auth.common.data.network.services

import com.belvavia.app.auth.common.data.network.dto.sign_in.LogoutRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.SignInResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_in.TwoFactorSendCodeResponseDto
import com.belvavia.app.di.domain.HttpClientBase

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
 * Koin registers one instance and exposes it under the AuthService interface.
 */
@Single(binds = [AuthService::class])
class AuthServiceImpl(
    @HttpClientBase @Provided private val http: HttpClient
): AuthService {
    override suspend fun signIn(request: SignInRequestDto): SignInResponseDto {
        return postData(
            url = "api/users/jwt/create",
            body = request
        )
    }

    override suspend fun sendCode(request: TwoFactorSendCodeRequestDto): TwoFactorSendCodeResponseDto {
        return postData(
            url = "api/users/2fa/send_code",
            body = request
        )
    }

    override suspend fun confirmCode(request: TwoFactorConfirmCodeRequestDto): SignInResponseDto {
        return postData(
            url = "api/users/2fa/accept_code",
            body = request
        )
    }

    /**
     * Because the return type is Unit, postData is called with T as Unit, so no response DTO is
     * produced.
     */
    override suspend fun logout(request: LogoutRequestDto) {
        return postData(
            url = "api/users/logout/",
            body = request
        )
    }

    /**
     * T must be reified so that body<T>() knows the target type at runtime. When body is null, no
     * setBody call is made.
     */
    private suspend inline fun <reified T> postData(url: String, body: Any? = null): T {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        // The path is appended to the client's base path rather than replacing it
        builder.url { encodedPath += url }
        if (body != null) {
            // The TypeInfo comes from the body's runtime class, so serialization follows the
            // concrete DTO class.
            builder.setBody(body, TypeInfo(body::class))
        }
        builder.method = HttpMethod.Post
        // The response is read into T, which Kotlin infers from each caller's return type.
        return HttpStatement(builder, http).execute().body()
    }
}
