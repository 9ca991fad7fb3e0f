/*
 * The domain model of a user profile. Email, phone, middle and last name, birth date and avatar
 * URL may be null, while gender and two-factor settings are always present.
 */
package com.belvavia.app.profile.common.domain.models

import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.domain.models.LoginMethod
import kotlinx.datetime.LocalDate

data class Profile(
    val id: String,
    val username: String,
    val email: String?,
    val phoneNumber: String?,
    val firstName: String,
    val middleName: String?,
    val lastName: String?,
    val dateOfBirth: LocalDate?,
    val gender: Gender,
    val twoFactorEnabled: Boolean,
    val twoFactorMethod: LoginMethod,
    val avatarUrl: String?,
)
