package com.obvalio.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.backend.SharedBackend

/** J8-J12: profile create, detail, edit, contact change and password change, from the app's start. */
@RunWith(AppRunner::class)
class ProfileJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server get() = SharedBackend.server

    private fun click(text: String) {
        compose.waitForText(text)
        compose.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()
    }

    /** Signs in and opens the profile tab, past the Bluetooth prompt of the monitoring list. */
    private fun openProfile(login: String, password: String) {
        compose.signIn(login, password)
        click("Не сейчас")
        click("Профиль")
        compose.waitForText("Изменить профиль")
    }

    @Test
    fun j10ProfileEdit() {
        val user = server.seedUser("j10@mail.example", "Secret123!")
        openProfile("j10@mail.example", "Secret123!")
        click("Изменить профиль")
        // Avatar from the gallery: the host's photo picker answers with an image.
        val picked = Uri.parse("content://media/picked/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Из галереи")
        assertTrue(compose.passTimeUntil { shadowOf(compose.activity).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(compose.activity).nextStartedActivityForResult.intent
        shadowOf(compose.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(compose.passTimeUntil { user.avatar != null })
        // From the camera, permission granted: the host's camera leaves the photo where the app asked.
        val fromGallery = user.avatar
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Сделать фото")
        assertTrue(compose.passTimeUntil { shadowOf(compose.activity).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(compose.activity).nextStartedActivityForResult.intent
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(compose.activity).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(compose.passTimeUntil { user.avatar !== fromGallery })
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Удалить")
        assertTrue(compose.passTimeUntil { user.avatar == null })
        click("Выйти из профиля")
        click("Подтвердить")
        compose.waitForText("Регистрация")
        assertTrue(server.requests.any { it.path.trimEnd('/') == "/api/users/logout" })
        openProfile("j10@mail.example", "Secret123!")
        click("Изменить профиль")
        click("Двухфакторная авторизация")
        click("Почта")
        assertTrue(compose.passTimeUntil { user.twoFactorEnabled && "Почта" in compose.screenTexts() })
        click("Удалить аккаунт")
        click("Подтвердить")
        compose.waitForText("Регистрация")
        assertTrue(user.deactivated)
    }
}
