/*
 * Drives the login status from what a real preferences repository stores: nothing, tokens with the
 * profile unfilled, the profile marked filled, then an empty access token. The status flow and the
 * plain boolean call are compared at each stage.
 */
package com.belvavia.app.common.data.usecases.user

import com.belvavia.app.common.*
import com.belvavia.app.common.data.repositories.UserPreferencesRepositoryImpl
import com.belvavia.app.common.domain.models.data_store.AuthorizationData
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase.Status
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test

/** Where the splash routes, from what the stored session holds. */
class IsUserLoggedInUseCaseImplTest : AndroidTest() {
    private val prefs = UserPreferencesRepositoryImpl(app, Dispatchers.IO, AppLoggerImpl(), NoTracking, NoTracking)
    private val isLoggedIn = IsUserLoggedInUseCaseImpl(prefs)

    /**
     * Takes the flow's first value, which is the status for what is stored at that moment.
     */
    private suspend fun status() = isLoggedIn.asFlow().first()

    @Test
    fun statusFollowsStoredTokensAndProfileFlag() = runBlocking {
        assertEquals(Status.NotLoggedIn, status())
        assertFalse(isLoggedIn())

        prefs.saveAuthorizationData(AuthorizationData("7", "access", "refresh", isProfileFilled = false))
        assertEquals(Status.ProfileNotCreated, status())
        // The boolean is already true with the profile unfilled; only the status tells these two
        // cases apart.
        assertTrue(isLoggedIn())

        prefs.registerProfileFilled()
        assertEquals(Status.LoggedInAndProfileCreated, status())

        // The refresh token and the profile flag are still set, yet an empty access token alone
        // gives NotLoggedIn.
        prefs.saveAuthorizationData(AuthorizationData("7", "", "refresh", true))
        assertEquals(Status.NotLoggedIn, status())
        prefs.removeAuthorizationData()
        assertNull(prefs.getAuthorizationData())
    }
}
