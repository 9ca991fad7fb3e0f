/*
 * Stores the signed-in user's tokens, user id and profile-filled flag in a preferences DataStore
 * and exposes them as a flow of AuthorizationData. Reads go through authorizationDataFlow, which
 * builds a value only when both tokens and the user id are stored; getAuthorizationData takes that
 * flow's first value synchronously. Writes are suspend edits. Saving or removing the data also
 * sets or clears the user id in analytics and the crash reporter.
 */
package com.belvavia.app.common.data.repositories

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.models.authorization.AccessToken
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([UserPreferencesRepository::class])
class UserPreferencesRepositoryImpl(
    @Provided override val context: Application,
    @DispatcherIo @Provided private val dispatcher: CoroutineDispatcher,
    @Provided override val logger: AppLogger,
    @Provided private val analytics: AppAnalytics,
    @Provided private val crashReporter: AppCrashReporter,
) : BasePreferencesRepository(), UserPreferencesRepository {

    private val accessTokenKey: Preferences.Key<String> = stringPreferencesKey(Keys.AccessToken.value)

    private val refreshTokenKey: Preferences.Key<String> = stringPreferencesKey(Keys.RefreshToken.value)

    private val userIdKey: Preferences.Key<String> = stringPreferencesKey(Keys.UserId.value)

    private val isProfileFilled: Preferences.Key<Boolean> = booleanPreferencesKey(Keys.IsProfileFilled.value)

    override val dataStoreFileName: String
        get() = DATA_STORE_FILE_NAME

    override val tag: String
        get() = TAG

    /**
     * Blocks the calling thread until the first value arrives, running on the injected dispatcher;
     * the result is null if any of the three string keys is missing or the flow ends with no
     * value.
     */
    override fun getAuthorizationData(): AuthorizationData? {
        return runBlocking(dispatcher) {
            authorizationDataFlow.firstOrNull()
        }
    }

    override val authorizationDataFlow: Flow<AuthorizationData?> get() {
        return preferences.readPreferences {
            val accessToken = it[accessTokenKey]
            val refreshToken = it[refreshTokenKey]
            val userId = it[userIdKey]
            val profileFilled = it[isProfileFilled]
            // The profile flag is optional and defaults to false, but all three strings are
            // required: for example, an access token and user id with no refresh token give null.
            if (accessToken != null && refreshToken != null && userId != null) {
                AuthorizationData(
                    userId = userId,
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    isProfileFilled = profileFilled ?: false
                )
            } else {
                null
            }
        }
    }

    override suspend fun registerProfileFilled() {
        val dataStore = preferences

        dataStore.edit {
            it[isProfileFilled] = true
        }
    }

    /**
     * Only the access token is replaced, so the flow yields data again only if the refresh token
     * and user id are already stored.
     */
    override suspend fun updateAccessToken(token: AccessToken) {
        val dataStore = preferences

        dataStore.edit {
            it[accessTokenKey] = token.accessToken
        }
    }

    override suspend fun saveAuthorizationData(data: AuthorizationData) {
        // The user id goes to analytics and the crash reporter before the write, so they are
        // tagged even if the edit then fails.
        analytics.setUserId(data.userId)
        crashReporter.setUserId(data.userId)

        val dataStore = preferences

        // All four keys are written in one edit, so the flow never sees a mix of old and new
        // values.
        dataStore.edit {
            it[accessTokenKey] = data.accessToken
            it[refreshTokenKey] = data.refreshToken
            it[userIdKey] = data.userId
            it[isProfileFilled] = data.isProfileFilled
        }
    }

    override suspend fun removeAuthorizationData() {
        // Analytics and crash reporting stop using the user id before the stored keys are removed.
        analytics.setUserId(null)
        crashReporter.setUserId(null)

        val dataStore = preferences

        // With these keys gone, authorizationDataFlow emits null.
        dataStore.edit {
            it.remove(accessTokenKey)
            it.remove(refreshTokenKey)
            it.remove(userIdKey)
            it.remove(isProfileFilled)
        }
    }

    private companion object {
        private const val DATA_STORE_FILE_NAME = "user.preferences_pb"

        const val TAG = "UserPreferencesRepository"

        /**
         * These strings are the key names inside the stored file; renaming one leaves existing
         * values under the old name unread.
         */
        private enum class Keys(val value: String) {
            IsProfileFilled(value = "is_profile_filled"),
            AccessToken(value = "accessToken"),
            RefreshToken(value = "refreshToken"),
            UserId(value = "userId"),
        }
    }
}
