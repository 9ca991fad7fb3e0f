/*
 * Wraps an access token string in its own type, without validation.
 */
package com.belvavia.app.common.domain.models.authorization

data class AccessToken(
    val accessToken: String
)
