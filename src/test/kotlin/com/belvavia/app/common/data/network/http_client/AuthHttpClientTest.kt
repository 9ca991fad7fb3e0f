/*
 * Exercises the authorized client through the profile repository. After a real sign-in, the stub
 * expires every access token. The tests then check either the refresh and retry, or, with refresh
 * tokens revoked, the forced logout.
 */
package com.belvavia.app.common.data.network.http_client

import com.belvavia.app.common.*
import com.belvavia.app.common.data.usecases.user.IsUserLoggedInUseCaseImpl
import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppNetworkError
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.*
import org.junit.Assert.*

/** An expired access token is refreshed and the call retried; a refused refresh ends the session. */
class AuthHttpClientTest : AndroidTest() {
    private val w = TestWiring()

    @After
    fun tearDown() = w.close()

    // Seeds a user, signs in so tokens are stored, then expires the access tokens at the backend.
    // Returns the tokens stored before the expiry.
    private fun signedIn() = runBlocking {
        w.backend.seedUser("anna@mail.ru", "Secret123")
        w.signIn("anna@mail.ru", "Secret123")
        w.backend.expireAccessTokens()
        w.prefs.getAuthorizationData()!!
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val before = signedIn()
        val profile = (w.profiles.getProfile() as ResultOf.Success).data
        assertEquals(LocalDate(1990, 5, 17) to Gender.Male, profile.dateOfBirth to profile.gender)
        // Exactly one refresh call is made, and the retried profile request succeeds with the new
        // token.
        assertEquals(1, w.backend.requests.count { it.path == "/api/users/jwt/refresh" })
        val after = w.prefs.getAuthorizationData()!!
        assertNotEquals(before.accessToken, after.accessToken)
        // The refresh issues a new access token only; the refresh token stays the same.
        assertEquals(before.refreshToken, after.refreshToken)
        assertEquals(0, w.forcedLogouts)
    }

    @Test
    fun refusedRefreshForcesLogout() = runBlocking {
        signedIn()
        w.backend.revokeRefreshTokens()
        val error = (w.profiles.getProfile() as ResultOf.Fail).cause.data as AppNetworkError.UnknownError
        // The backend's token_not_valid code reaches the caller.
        assertEquals("token_not_valid", error.code)
        assertEquals(1, w.forcedLogouts)
        // The tokens cleared by forceLogout leave the user reported as not logged in.
        assertEquals(IsUserLoggedInUseCase.Status.NotLoggedIn, IsUserLoggedInUseCaseImpl(w.prefs).asFlow().first())
    }
}
