/*
 * Implements SignUpService over a Ktor HttpClient that Koin injects under the HttpClientBase
 * qualifier. Each method sends a POST to the client's encoded path with a companion constant
 * appended, using the request DTO as the body. It then reads the response body back as the
 * method's return type.
 */
package com.belvavia.app.auth.common.data.network.services

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto
import com.belvavia.app.di.domain.HttpClientBase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SignUpService::class])
class SignUpServiceImpl(
    @HttpClientBase
    @Provided
    private val http: HttpClient
) : SignUpService {

    override suspend fun signUp(request: SignUpRequestDto): SignUpResponseDto {
        // The result type, SignUpResponseDto, sets what body() deserializes the response into.
        return http.post {
            url {
                // Plain string concatenation with no separator, so a base path of /v1/ gives
                // /v1/api/users/register.
                encodedPath += SignUpService.SIGN_UP
            }

            // Body type is taken from the runtime class of the request
            setBody(request, TypeInfo(request::class))
        }.body()
    }

    override suspend fun sendCode(request: SignUpSendCodeRequestDto) {
        // The response is read as Unit, so none of its content reaches the caller.
        http.post {
            url {
                encodedPath += SignUpService.SEND_CODE
            }

            setBody(request, TypeInfo(request::class))
        }.body<Unit>()
    }

    override suspend fun confirmCode(
        request: SignUpConfirmCodeRequestDto
    ): SignUpConfirmCodeResponseDto {
        return http.post {
            url {
                encodedPath += SignUpService.CONFIRM_CODE
            }

            setBody(request, TypeInfo(request::class))
        }.body()
    }
}
