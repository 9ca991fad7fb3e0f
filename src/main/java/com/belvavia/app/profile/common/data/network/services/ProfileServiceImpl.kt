/*
 * Wraps the profile endpoints of the backend behind ProfileService, using an HTTP client that Koin
 * injects under the HttpClientAuth qualifier. Each method builds one request by appending a
 * relative path, attaches a serialized body where there is one, and either decodes the response
 * into a DTO or reads it as Unit. The class keeps no state besides the shared client, so calls
 * need no particular order.
 */
package com.belvavia.app.profile.common.data.network.services

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import com.belvavia.app.profile.common.data.network.dto.UpdateProfileDataRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorRequestDto
import com.belvavia.app.profile.common.data.network.dto.UpdateTwoFactorResponseDto

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers this as a single instance bound to ProfileService, so consumers resolve it by
 * that interface.
 */
@Single(binds = [ProfileService::class])
class ProfileServiceImpl(
    @HttpClientAuth
    @Provided
    private val http: HttpClient,
) : ProfileService {

    override suspend fun getProfile(): ProfileDto =
        http.get {
            // The segment is appended to the path already on the builder rather than replacing it.
            url { encodedPath += "api/users/current_user" }
        }.body()

    override suspend fun updateProfile(request: UpdateProfileDataRequestDto) {
        http.patch {
            url { encodedPath += "api/users/create_edit_profile" }
            // The serializer is picked from the request's runtime class, not a reified type
            // parameter.
            setBody(request, TypeInfo(request::class))
        }.body<Unit>()
    }

    override suspend fun updateTwoFactor(request: UpdateTwoFactorRequestDto): UpdateTwoFactorResponseDto =
        http.post {
            url { encodedPath += "api/users/2fa/toggle" }
            setBody(request, TypeInfo(request::class))
        }.body()

    override suspend fun deleteUser() {
        // Deactivation is a PATCH with no body, and its response is read as Unit and discarded.
        http.patch {
            url { encodedPath += "api/users/deactivate" }
        }.body<Unit>()
    }

    override suspend fun uploadAvatar(avatar: ByteArray) {
        val content = MultiPartFormDataContent(
            formData {
                // The avatar bytes go out as one form part under the key avatar, with a fixed file
                // name.
                append(
                    key = "avatar",
                    value = avatar,
                    headers = Headers.build {
                        append("Content-Disposition", "filename=\"image.png\"")
                    }
                )
            }
        )
        http.patch {
            url { encodedPath += "api/users/upload_avatar" }
            setBody(content, TypeInfo(content::class))
            contentType(ContentType.Image.PNG)
        }.body<Unit>()
    }

    override suspend fun deleteAvatar() {
        http.patch {
            url { encodedPath += "api/users/delete_avatar" }
        }.body<Unit>()
    }
}
