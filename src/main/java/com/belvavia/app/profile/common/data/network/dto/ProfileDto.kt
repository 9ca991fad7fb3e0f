/*
 * Holds the user profile as sent by the server, decoded and encoded by kotlinx.serialization, with
 * snake_case JSON keys mapped onto camelCase properties through SerialName. Every property is
 * nullable, so a JSON null decodes without error.
 */
package com.belvavia.app.profile.common.data.network.dto

import com.belvavia.app.common.data.network.dto.GenderDto
import com.belvavia.app.common.data.network.dto.LoginMethodDto
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because dateOfBirth is Contextual, the Json instance needs a LocalDate serializer in its
 * serializers module.
 */
@Serializable
data class ProfileDto(
    val id: String?,
    val username: String?,
    val email: String?,
    @SerialName("phone_number") val phoneNumber: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("middle_name") val middleName: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("date_of_birth") @Contextual val dateOfBirth: LocalDate?,
    val gender: GenderDto?,
    @SerialName("avatar") val avatarUrl: String?,
    @SerialName("two_factor_enabled") val twoFactorEnabled: Boolean?,
    @SerialName("preferred_2fa_method") val preferred2faMethod: LoginMethodDto?,
)
