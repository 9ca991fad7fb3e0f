/*
 * A Koin singleton bound to PasswordResetService sends each step of the password-reset flow (send
 * code, resend code, confirm code, set new password) as a POST through the injected HttpClient.
 * Each response body is decoded into the DTO type that the calling method returns.
 */
package com.belvavia.app.password_reset.common.data.network.services

import com.belvavia.app.di.domain.HttpClientBase
import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ConfirmCodeResponseDto
import com.belvavia.app.password_reset.common.data.network.dto.ResendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.ResetPasswordRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeRequestDto
import com.belvavia.app.password_reset.common.data.network.dto.SendCodeResponseDto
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

@Single(binds = [PasswordResetService::class])
class PasswordResetServiceImpl(
    @HttpClientBase @Provided private val http: HttpClient
) : PasswordResetService {

    override suspend fun sendCode(request: SendCodeRequestDto): SendCodeResponseDto =
        postData("api/users/reset_password/send_code", request)

    /**
     * Uses the same path as sendCode, so the endpoint tells the two apart only by the request DTO.
     */
    override suspend fun resendCode(request: ResendCodeRequestDto): SendCodeResponseDto =
        postData("api/users/reset_password/send_code", request)

    override suspend fun confirmCode(request: ConfirmCodeRequestDto): ConfirmCodeResponseDto =
        postData("api/users/reset_password/accept_code", request)

    override suspend fun resetPassword(request: ResetPasswordRequestDto) {
        // Passing Unit explicitly makes body() decode to Unit, so any response content is ignored.
        postData<Unit>("api/users/reset_password/set_new", request)
    }

    // POSTs to a path appended to the client's base path; the body is serialized by its runtime class
    private suspend inline fun <reified T> postData(url: String, body: Any? = null): T {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        // The `+=` adds the path text exactly as given; no slash is inserted before it.
        builder.url { encodedPath += url }
        if (body != null) {
            // TypeInfo is built from the body's runtime class alone, so any generic type arguments
            // are absent. A null body sends no body.
            builder.setBody(body, TypeInfo(body::class))
        }
        builder.method = HttpMethod.Post
        // Which type T body() decodes into is inferred from each caller's declared return type.
        return HttpStatement(builder, http).execute().body()
    }
}
