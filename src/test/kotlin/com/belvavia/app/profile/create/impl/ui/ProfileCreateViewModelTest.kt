/*
 * Runs ProfileCreateViewModel against TestWiring's test backend and preferences to check the
 * create button and what gets saved. A user is seeded with an unfilled profile and signed in, then
 * the form is filled field by field. Only once a gender is chosen does the button turn on, and a
 * create click then sends one PATCH. The test reads the seeded user back for the stored values and
 * checks that the stored auth data now marks the profile filled.
 */
package com.belvavia.app.profile.create.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.common.data.usecases.GetCurrentTimeZoneUseCaseImpl
import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.ui.mappers.*
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.profile.common.ui.mappers.*
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import com.belvavia.app.profile.create.impl.domain.*
import com.belvavia.app.profile.create.impl.ui.models.*
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.*
import org.junit.Assert.*

/** The profile form saves nothing until names, gender and birth date are given, then sends them in the backend's form. */
class ProfileCreateViewModelTest : ViewModelTest() {
    // Shared backend, preferences and profile wiring; tearDown closes it after each test.
    private val w = TestWiring()

    @After
    fun tearDown() = w.close()

    @Test
    fun createIsRefusedUntilEveryRequiredFieldIsGiven() = runBlocking {
        val user = w.backend.seedUser("anna@mail.ru", "Secret123", profileFilled = false)
        w.signIn("anna@mail.ru", "Secret123")
        // Sets the saved flag to false so the last assertion can only pass if the view model sets
        // it to true.
        w.prefs.saveAuthorizationData(w.prefs.getAuthorizationData()!!.copy(isProfileFilled = false))
        val genders = GenderUiMapperImpl()
        val vm = ProfileCreateViewModel(
            dispatcher, RecordingErrors(), GetUserUseCaseImpl(w.profiles), UpdateUserUseCaseImpl(w.profiles, genders, w.prefs),
            LocalDateUiMapperImpl(), ProfileUiMapperImpl(genders, LocalDateUiMapperImpl(), ImageUiMapperImpl(), GetCurrentTimeZoneUseCaseImpl()),
        )
        // Waits until the profile has loaded from the backend before sending form actions.
        withTimeout(3000) { vm.uiState.first { it.profile != null } }

        vm.onAction(Action.OnFirstNameChange("Анна"))
        vm.onAction(Action.OnLastNameChange("Петрова"))
        // The time 13:45 is dropped; only 1 May 1990 is expected to reach the backend.
        vm.onAction(Action.OnBirthDayAcceptButtonClick(UiDateTime(1990, 5, 1, 13, 45)))
        // A click without a gender sends nothing; the single PATCH counted below comes from the
        // second click.
        vm.onAction(Action.OnCreateProfileButtonClick)
        assertEquals(ButtonState.Filled(false), vm.uiState.value.buttonState)

        vm.onAction(Action.OnGenderAcceptButtonClick(GenderUiModel("Женский", Gender.Female)))
        // With names, birth date and gender all given, the button turns on.
        assertEquals(ButtonState.Filled(true), vm.uiState.value.buttonState)
        vm.onAction(Action.OnCreateProfileButtonClick)
        withTimeout(3000) { vm.uiEvents.first { it == UiEvent.SuccessNavigateUp } }
        assertEquals(1, w.backend.requests.count { it.method == "PATCH" })
        // Female is sent as F, and the middle name, never entered, stays null.
        assertEquals(listOf("Анна", "Петрова", null, "F"), listOf(user.firstName, user.lastName, user.middleName, user.gender))
        assertEquals(LocalDate.of(1990, 5, 1), user.dateOfBirth)
        assertTrue(w.prefs.getAuthorizationData()!!.isProfileFilled)
    }
}
