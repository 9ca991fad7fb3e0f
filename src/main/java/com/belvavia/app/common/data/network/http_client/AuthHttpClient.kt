/*
 * Builds the authenticated HTTP client by adding three plugins to the base client: the given
 * header interceptor, WebSockets and Ktor's bearer Auth plugin. When Ktor's bearer provider asks
 * for new tokens, the refresh block reads the stored authorization data, posts its refresh token
 * to the refresh endpoint, maps the reply to domain tokens, saves them and hands them back to
 * Ktor. The user preferences repository is state shared with the interceptor, which reads the same
 * stored access token for outgoing headers.
 */
package com.belvavia.app.common.data.network.http_client

import com.belvavia.app.common.data.network.dto.authorization.RefreshTokenRequestDto
import com.belvavia.app.common.data.network.dto.authorization.RefreshTokenResponseDto
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapper
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.logger.api.AppLogger
import io.ktor.client.call.body
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.encodedPath
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * Appended to the request's existing encoded path with +=, not used as a full URL.
 */
private const val JWT_REFRESH_PATH = "api/users/jwt/refresh"

internal fun createAuthHttpClient(
    appLogger: AppLogger,
    json: Json,
    userPreferencesRepository: UserPreferencesRepository,
    refreshTokenDataDomainMapper: RefreshTokenDataDomainMapper,
    forceLogout: ForceLogoutUseCase,
    authInterceptor: ClientPlugin<Unit>,
) = createBaseHttpClient(
    appLogger = appLogger,
    json = json,
) {
    install(authInterceptor)
    install(WebSockets)

    install(Auth) {
        bearer {
            refreshTokens {
                val authorizationData = userPreferencesRepository.getAuthorizationData()
                // With nothing stored, returning null tells Ktor no new tokens exist; the session
                // is not force-logged-out on this path.
                if (authorizationData == null) return@refreshTokens null

                try {
                    val tokensResponse: HttpResponse = client.post {
                        // Ktor's marker for the refresh call itself, so a 401 on this request does
                        // not start another refresh.
                        markAsRefreshTokenRequest()

                        url {
                            encodedPath += JWT_REFRESH_PATH
                        }

                        setBody(RefreshTokenRequestDto(refreshToken = authorizationData.refreshToken))
                    }

                    val tokenData = tokensResponse.body<RefreshTokenResponseDto>()
                        .let(refreshTokenDataDomainMapper::mapToDomain)

                    // copy keeps every other stored field and replaces only the two tokens. Saving
                    // before returning means the interceptor's next header read already sees the
                    // new access token.
                    userPreferencesRepository.saveAuthorizationData(
                        authorizationData.copy(
                            accessToken = tokenData.accessToken.accessToken,
                            refreshToken = tokenData.refreshToken,
                        )
                    )

                    // Ktor uses these tokens to retry the request that triggered the refresh.
                    BearerTokens(
                        accessToken = tokenData.accessToken.accessToken,
                        refreshToken = tokenData.refreshToken,
                    )
                } catch (e: Throwable) {
                    // Cancellation is rethrown before any logout, so a cancelled coroutine does
                    // not end the session.
                    if (e is CancellationException) throw e

                    // A failed refresh ends the session before the error is passed on
                    forceLogout()
                    throw e
                }
            }
        }
    }
}
