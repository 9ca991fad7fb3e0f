/*
 * Defines a client plugin that sets the Authorization header on each request and logs 401
 * responses. A header the caller already set takes priority over the stored token, and an empty
 * header means none is sent. Without a caller header, the plugin builds a Bearer value from the
 * stored access token.
 */
package com.belvavia.app.common.data.network.http_client

import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.logger.api.AppLogger
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.headers

/**
 * Used both as the plugin's name and as the log tag.
 */
const val AuthPluginName = "authPlugin"
const val AccessTokenType = "Bearer"
const val AuthHeaderTitle = "Authorization"

internal fun createAuthPlugin(
    userPreferencesRepository: UserPreferencesRepository,
    logger: AppLogger,
) = createClientPlugin(AuthPluginName) {
    onRequest { request, _ ->
        request.headers {
            val authToken = get(AuthHeaderTitle)

            if (authToken != null) {
                // An explicitly set header wins; an empty one means "send no authorization"
                remove(AuthHeaderTitle)

                if (authToken.isNotEmpty()) {
                    append(
                        name = AuthHeaderTitle,
                        value = authToken,
                    )
                }
            } else {
                val authorizationData = userPreferencesRepository.getAuthorizationData()
                // With no stored data, the request goes out without authorization.
                if (authorizationData == null) return@headers

                if (authorizationData.accessToken.isNotEmpty()) {
                    // For a stored token "abc" this gives "Bearer abc"; an empty token adds no
                    // header.
                    val validToken = "$AccessTokenType ${authorizationData.accessToken}"

                    append(
                        name = AuthHeaderTitle,
                        value = validToken,
                    )
                }
            }
        }
    }

    onResponse { response ->
        if (response.status.value == 401) {
            // Only logs the 401; the response passes on unchanged.
            logger.i(AuthPluginName, "The user is unauthorized!")
        }
    }
}
