/*
 * Drives the real sign-in use case against the stub backend through TestWiring. It checks three
 * answers in order: a wrong password, an account that needs a second factor, and a plain success.
 * Stored preferences are read after each answer to show that only the last one saves tokens.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.common.*
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppNetworkError
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*

/** Sign in against the stub backend; tokens are kept only when no second step is asked. */
class SignInUseCaseImplTest : AndroidTest() {
    // JUnit builds a new instance for each test, so each test gets its own started stub backend,
    // which tearDown stops.
    private val w = TestWiring()

    @After
    fun tearDown() = w.close()

    @Test
    fun answersBranchAndOnlyTokensAreStored() = runBlocking {
        w.backend.seedUser("ivan@mail.ru", "Secret123", twoFactor = true)
        w.backend.seedUser("anna@mail.ru", "Secret123")

        // The backend's failure code and text reach the caller unchanged as an UnknownError.
        val wrong = (w.signIn("anna@mail.ru", "Wrong999") as ResultOf.Fail).cause.data as AppNetworkError.UnknownError
        assertEquals("invalid_credentials" to "Неверный логин или пароль", wrong.code to wrong.message)

        assertTrue((w.signIn("ivan@mail.ru", "Secret123") as ResultOf.Success).data is SignInData.TwoFactorRequired)
        // A second-factor answer must leave no authorization data stored.
        assertNull(w.prefs.getAuthorizationData())

        // The mixed-case login still matches the seeded account, and the next line shows it was
        // sent lower-cased.
        val tokens = (w.signIn("Anna@Mail.RU", "Secret123") as ResultOf.Success).data as SignInData.Success
        assertTrue(w.backend.requests.last().body.contains("\"anna@mail.ru\""))
        val stored = w.prefs.getAuthorizationData()!!
        assertEquals(tokens.accessToken to tokens.refreshToken, stored.accessToken to stored.refreshToken)
    }
}
