/*
 * Holds a user id, both tokens as plain strings, and a profile-filled flag.
 */
package com.belvavia.app.common.domain.models.data_store

data class AuthorizationData(
    val userId: String,
    val accessToken: String,
    val refreshToken: String,
    val isProfileFilled: Boolean,
)
