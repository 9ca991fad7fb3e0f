/*
 * Domain input for editing personal data; unlike Profile, last name and birth date are required.
 */
package com.belvavia.app.profile.common.domain.models

import com.belvavia.app.common.domain.models.Gender
import kotlinx.datetime.LocalDate

data class UpdateProfileDataRequest(
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val dateOfBirth: LocalDate,
    val gender: Gender,
)
