/*
 * Signs a seeded user in, then makes the stub backend invalidate tokens so that the app's 401
 * handling can be checked from the request log. Counts are taken before each step, so only calls
 * made after the invalidation are counted. First, an expired access token must lead to a refresh
 * and a repeat of the profile call. Then, with refresh tokens revoked too, the next call must end
 * at auth start.
 */
package com.obvalio.app.android.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** An expired access token is refreshed on 401 and the call goes on; a failed refresh logs out to auth start. */
@RunWith(AppRunner::class)
class TokenRefreshJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server = SharedBackend.server

    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Counts every request ever logged for the path, so callers compare against an earlier
     * snapshot.
     */
    private fun count(path: String) = server.requests.count { it.path == path }

    @Test
    fun refreshOn401ThenLogoutWhenRefreshFails() {
        server.seedUser("j13@mail.example", "Secret123!")
        compose.signIn("j13@mail.example", "Secret123!")
        compose.waitForText("Не сейчас")
        // Dismisses the prompt shown after sign-in so the tab bar can be clicked.
        click("Не сейчас")

        // From here the access token the app holds gets 401 from the server.
        server.expireAccessTokens()
        val refreshes = count("/api/users/jwt/refresh")
        val profileCalls = count("/api/users/current_user")
        click("Профиль")
        compose.waitForText("Изменить профиль")
        compose.waitForText("Петров")
        // A refresh happened after the snapshot.
        assertTrue(compose.passTimeUntil { count("/api/users/jwt/refresh") > refreshes })
        // the call that got 401 went again with the new token
        assertTrue(compose.passTimeUntil { count("/api/users/current_user") >= profileCalls + 2 })

        // Only requests after this index are examined below.
        val sent = server.requests.size
        server.revokeRefreshTokens()
        server.expireAccessTokens()
        click("Отчёты")
        // With both tokens dead, the refresh fails and the app returns to auth start.
        compose.waitForText("Регистрация")
        assertTrue(server.requests.drop(sent).any { it.path == "/api/users/jwt/refresh" })
    }
}
