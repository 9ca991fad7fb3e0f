/*
 * Sends the token-registration request to the server through the authenticated HTTP client. The
 * endpoint path from FirebaseService is appended to the client's base path. The DTO, when there is
 * one, becomes the POST body, and the response body is read as Unit.
 */
package com.belvavia.app.notifications.common.data.network.services

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [FirebaseService::class])
class FirebaseServiceImpl(
    @HttpClientAuth @Provided private val http: HttpClient
) : FirebaseService {

    override suspend fun setFCMToken(
        request: SetFCMTokenRequestDto?
    ) {
        val res = http.post{
            url {
                // The path is appended to the already encoded base path as is
                encodedPath += FirebaseService.UPDATE_FIREBASE_TOKEN
            }
            // A null request sends a POST with no body. Otherwise, TypeInfo built from the runtime
            // class tells the serializer which type to encode.
            if (request != null) setBody(request, TypeInfo(request::class))
        }
        res.body<Unit>()
    }
}
