/*
 * Describes the JSON body for updating a profile's personal data; kotlinx.serialization writes
 * each nullable property under the snake_case key given by its @SerialName.
 */
package com.belvavia.app.profile.common.data.network.dto

import com.belvavia.app.common.data.network.dto.GenderDto
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileDataRequestDto (
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("middle_name")
    val middleName: String?,
    @SerialName("first_name")
    val firstName: String?,
    @Contextual
    @SerialName("date_of_birth")
    val dateOfBirth: LocalDate?,
    @SerialName("gender")
    val gender: GenderDto?
)
