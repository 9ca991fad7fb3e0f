/*
 * Maps a sign-in JSON reply onto a Kotlin object, renaming snake_case keys such as "access" and
 * "requires_2fa" to camelCase properties.
 */
package com.belvavia.app.auth.common.data.network.dto.sign_in

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding still succeeds when the reply omits
 * a key; callers must null-check each field before use.
 */
@Serializable
data class SignInResponseDto(
    @SerialName("access") val accessToken: String? = null,
    @SerialName("refresh") val refreshToken: String? = null,
    @SerialName("requires_2fa") val requires2fa: Boolean? = null,
    @SerialName("request_id") val requestId: String? = null,
    val message: String? = null,
    @SerialName("delivery_method") val loginMethod: LoginMethodDto? = null,
    @SerialName("code_lifetime") val codeLifetime: Int? = null,
    @SerialName("contact_masked") val contactMasked: String? = null,
    val code: Int? = null,
) {
}
