/*
 * Five tests drive the profile screens of MainActivity against the shared stub backend, each with
 * its own login. Most go through openProfile, which signs in, dismisses the monitoring prompt and
 * waits for the profile tab; profileCreate registers through the sign-up screens instead. Each
 * result is checked on screen and then on the backend's user record or request log. The host-side
 * steps the app hands off, the photo picker and the camera, are answered through Robolectric
 * shadows of the activity and its ContentResolver.
 */
package com.obvalio.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.clickText
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.typeCode
import com.obvalio.app.android.testing.waitForText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.backend.SharedBackend

/** Profile create, detail, edit, contact change and password change, from the app's start. */
@RunWith(AppRunner::class)
class ProfileJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    /**
     * A getter, so each use reads SharedBackend.server at that moment instead of a value captured
     * when the test instance is built.
     */
    private val server get() = SharedBackend.server

    private fun click(text: String) = compose.clickText(text)

    /** Signs in and opens the profile tab, past the Bluetooth prompt of the monitoring list. */
    private fun openProfile(login: String, password: String) {
        compose.signIn(login, password)
        click("Не сейчас")
        click("Профиль")
        // Waiting for this text marks the profile tab as open; callers usually click it next.
        compose.waitForText("Изменить профиль")
    }

    @Test
    fun profileCreate() {
        // Only sign-up leaves the profile unfilled: register through the screens.
        compose.waitForText("Регистрация")
        click("Регистрация")
        compose.waitForText("Создать аккаунт")
        // Only one editable field is on this screen; onNode fails if it finds more.
        compose.onNode(hasSetTextAction()).performTextInput("j8@mail.example")
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        click("Далее")
        compose.waitForText("Создайте пароль")
        // Index 0 and 1 are the password and its repeat, in screen order.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Secret123!")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Secret123!")
        click("Далее")
        compose.typeCode("j8@mail.example")
        compose.waitForText("Создание профиля")
        compose.waitForText("j8@mail.example")
        compose.onNode(hasSetTextAction() and hasText("Фамилия")).performTextInput("Кузнецова")
        compose.onNode(hasSetTextAction() and hasText("Отчество")).performTextInput("Петровна")
        click("Пол")
        click("Женский")
        click("Дата рождения")
        compose.waitForText("Select date")
        compose.onNode(hasContentDescription("Switch to text input mode")).performClick()
        // In text mode the picker reads digits as month, day, year: 05171990 becomes the 17th of
        // May 1990, which the next wait expects in the app's own format.
        compose.onNode(hasSetTextAction() and hasText("Date")).performTextInput("05171990")
        click("ОК")
        compose.waitForText("17 мая 1990")
        // The first name is required: without it the form cannot be sent.
        val create = compose.onNode(hasText("Создать профиль") and hasClickAction())
        // Surname, patronymic, gender and date alone still leave the button disabled.
        create.assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("Имя")).performTextInput("Мария")
        create.assertIsEnabled().performClick()
        compose.waitForText("Мониторинг")
        val user = server.user("j8@mail.example")!!
        // The chosen "Женский" must be stored as gender F, and all four fields are compared in one
        // list.
        assertEquals(listOf("Кузнецова", "Мария", "Петровна", "F"), listOf(user.lastName, user.firstName, user.middleName, user.gender))
        assertEquals(LocalDate.of(1990, 5, 17), user.dateOfBirth)
        // trimEnd on '/' lets the path match with or without a trailing slash.
        assertTrue(server.requests.any { it.method == "PATCH" && it.path.trimEnd('/') == "/api/users/create_edit_profile" })
    }

    @Test
    fun profileDetail() {
        // middleName is null, so the header shows only surname and first name, as the next wait
        // expects.
        server.seedUser("j9@mail.example", "Secret123!").apply { lastName = "Смирнова"; firstName = "Анна"; middleName = null; gender = "F" }
        openProfile("j9@mail.example", "Secret123!")
        compose.waitForText("Смирнова Анна")
        // in checks list membership, so each value must equal a whole text on screen, not part of
        // one.
        assertTrue(listOf("17 мая 1990", "Женский", "Выключена").all { it in compose.screenTexts() })
        click("Изменить профиль")
        compose.waitForText("Выйти из профиля")
        assertTrue("j9@mail.example" in compose.screenTexts())
    }

    @Test
    fun profileEdit() {
        val user = server.seedUser("j10@mail.example", "Secret123!")
        openProfile("j10@mail.example", "Secret123!")
        click("Изменить профиль")
        // Avatar from the gallery: the host's photo picker answers with an image.
        val picked = Uri.parse("content://media/picked/1")
        // Encodes a 64 by 48 bitmap as PNG once; the gallery and the camera both answer with these
        // same bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The shadow serves a new stream over the PNG each time the app opens this URI through its
        // ContentResolver.
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        // The second clickable node in screen order opens the avatar menu, so the index depends on
        // the edit screen's layout.
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Из галереи")
        // peek leaves the intent queued, so the next line can take it with
        // nextStartedActivityForResult.
        assertTrue(compose.passTimeUntil { shadowOf(compose.activity).peekNextStartedActivityForResult() != null })
        val picker = shadowOf(compose.activity).nextStartedActivityForResult.intent
        // receiveResult answers that intent's request as the picker would, with the picked URI as
        // data.
        shadowOf(compose.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(compose.passTimeUntil { user.avatar != null })
        // From the camera, permission granted: the host's camera leaves the photo where the app asked.
        val fromGallery = user.avatar
        // Granted beforehand, so the app already holds CAMERA when the photo is requested.
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Сделать фото")
        assertTrue(compose.passTimeUntil { shadowOf(compose.activity).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(compose.activity).nextStartedActivityForResult.intent
        // The !! fails the test if the camera intent carries no output URI.
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(png.toByteArray()) }
        // Data is null, so the app can only get the image from the output URI it chose.
        shadowOf(compose.activity).receiveResult(camera, Activity.RESULT_OK, null)
        // Both sources give the same bytes, so a reference check is used: a new object shows the
        // camera upload replaced the gallery one.
        assertTrue(compose.passTimeUntil { user.avatar !== fromGallery })
        compose.onAllNodes(hasClickAction())[1].performClick()
        click("Удалить")
        // Removal from the same menu must clear the avatar on the server record.
        assertTrue(compose.passTimeUntil { user.avatar == null })
        click("Выйти из профиля")
        click("Подтвердить")
        compose.waitForText("Регистрация")
        // Signing out returns to the auth start and must have reached the logout endpoint.
        assertTrue(server.requests.any { it.path.trimEnd('/') == "/api/users/logout" })
        openProfile("j10@mail.example", "Secret123!")
        click("Изменить профиль")
        click("Двухфакторная авторизация")
        click("Почта")
        // Both the server flag and the method shown on screen must hold in the same poll.
        assertTrue(compose.passTimeUntil { user.twoFactorEnabled && "Почта" in compose.screenTexts() })
        click("Удалить аккаунт")
        click("Подтвердить")
        compose.waitForText("Регистрация")
        // Deletion is checked through the deactivated flag on the record the stub still holds.
        assertTrue(user.deactivated)
    }

    @Test
    fun changeEmailAndPhone() {
        val user = server.seedUser("j11@mail.example", "Secret123!")
        openProfile("j11@mail.example", "Secret123!")
        click("Изменить профиль")
        click("Email")
        compose.waitForText("Изменение email")
        compose.onNode(hasSetTextAction()).performTextInput("j11new@mail.example")
        click("Отправить код")
        compose.typeCode("j11new@mail.example")
        compose.waitForText("Email изменен")
        click("ОК")
        click("Изменить профиль")
        compose.waitForText("j11new@mail.example")
        click("Телефон")
        compose.waitForText("Изменение телефона")
        // Ten digits are typed, and the result is later shown and stored as +79001110011, so the
        // app adds the +7 prefix.
        compose.onNode(hasSetTextAction()).performTextInput("9001110011")
        click("Отправить код")
        // The phone step also passes the now-current email to typeCode.
        compose.typeCode("j11new@mail.example")
        compose.waitForText("Телефон изменен")
        click("ОК")
        click("Изменить профиль")
        compose.waitForText("+79001110011")
        // Both contacts are read from the record object seeded at the start of the test.
        assertEquals("j11new@mail.example" to "+79001110011", user.email to user.phone)
    }

    @Test
    fun changePassword() {
        val user = server.seedUser("j12@mail.example", "Secret123!").apply { phone = "+79001112233" }
        openProfile("j12@mail.example", "Secret123!")
        click("Изменить профиль")
        click("Изменить пароль")
        // The masked email keeps the first letter and the domain.
        compose.waitForText("j***@mail.example")
        click("Отправить СМС")
        // The seeded +79001112233 is shown as +7, eight stars and the last two digits 33.
        compose.waitForText("+7********33")
        compose.typeCode("j12@mail.example")
        compose.waitForText("Изменение пароля")
        // Three fields in screen order: the current password, then the new one twice.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Secret123!")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Newpass456")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Newpass456")
        click("Подтвердить")
        compose.waitForText("Пароль изменен")
        click("ОК")
        compose.waitForText("Изменить профиль")
        assertEquals("Newpass456", user.password)
        // Confirms the SMS endpoint was called, not only that the password changed.
        assertTrue(server.requests.any { it.path.trimEnd('/') == "/api/users/change_password/send_sms" })
    }
}
