/*
 * Holds one user's profile for display, and can be serialized whole with kotlinx.serialization.
 */
package com.belvavia.app.profile.common.ui.models

import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.ui.models.ImageUiModel
import kotlinx.serialization.Serializable

/**
 * Birth date is kept both as a String and as a nullable Long; image may also be null, and every
 * other field is required.
 */
@Serializable
data class ProfileUiModel(
    val id: String,
    val username: String,
    val email: String,
    val phoneNumber: String,
    val fullName: String,
    val dateOfBirth: String,
    val dateOfBirthMillis: Long?,
    val gender: GenderUiModel,
    val twoFactorEnabled: Boolean,
    val twoFactorMethod: LoginMethod,
    val image: ImageUiModel?,
)
