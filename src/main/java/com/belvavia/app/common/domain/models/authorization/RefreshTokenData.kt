/*
 * Pairs a wrapped access token with a plain refresh token string.
 */
package com.belvavia.app.common.domain.models.authorization

data class RefreshTokenData(
    val accessToken: com.belvavia.app.common.domain.models.authorization.AccessToken,
    val refreshToken: String
)
