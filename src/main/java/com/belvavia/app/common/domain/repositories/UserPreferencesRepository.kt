/*
 * Declares storage for authorization data, which can be read synchronously or as a nullable flow,
 * updated piecewise through the access token and the profile-filled flag, and removed.
 */
package com.belvavia.app.common.domain.repositories

import com.belvavia.app.common.domain.models.authorization.AccessToken
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {

    suspend fun saveAuthorizationData(data: AuthorizationData)

    fun getAuthorizationData(): AuthorizationData?

    val authorizationDataFlow: Flow<AuthorizationData?>

    suspend fun updateAccessToken(token: AccessToken)

    suspend fun registerProfileFilled()

    suspend fun removeAuthorizationData()
}
