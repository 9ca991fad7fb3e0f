/*
 * Tests the sign-in view model with a fake use case that records each login it receives. The fake
 * returns whatever answer holds at that moment, so one test can switch the outcome between calls.
 * Actions go in through onAction, and results are read from uiState, uiEvents and the recording
 * errors repository.
 */
package com.belvavia.app.auth.sign_in.impl.ui

import com.belvavia.app.auth.common.domain.sign_in.*
import com.belvavia.app.auth.sign_in.impl.domain.SignInUseCase
import com.belvavia.app.auth.sign_in.impl.ui.models.*
import com.belvavia.app.common.*
import com.belvavia.app.common.data.usecases.validation.ValidateLoginUseCaseImpl
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the sign-in screen sends and where each answer leads. */
class AuthSignInViewModelTest : ViewModelTest() {
    /**
     * Holds the logins exactly as the view model passed them on, after any normalizing.
     */
    private val sent = mutableListOf<String>()
    /**
     * Starts as a two-factor answer; the test replaces it with a failure midway.
     */
    private var answer: ResultOf<SignInData> = ResultOf.Success(
        SignInData.TwoFactorRequired(TwoFactorSendCodeData("r1", null, LoginMethod.Phone, "+7*******67", 300)),
    )
    private val errors = RecordingErrors()
    private val vm = AuthSignInViewModel(
        dispatcher, errors, object : SignInUseCase {
            // also records the login and returns answer unchanged.
            override suspend fun invoke(login: String, password: String) = answer.also { sent += login }
        },
        AppLoggerImpl(), ValidateLoginUseCaseImpl(), NoTracking,
    )

    /**
     * Fills both fields and presses the button. The assertion checks that the entered login passes
     * validation before the click.
     */
    private fun logIn(login: String) {
        vm.onAction(Action.OnLoginInput(login))
        vm.onAction(Action.OnPasswordInput("Secret123"))
        assertEquals(ButtonState.Filled(true), vm.uiState.value.nextButtonState)
        vm.onAction(Action.OnLogInButtonClick)
    }

    @Test
    fun digitsGetTheCountryCodeAndAnswersBranch() = runBlocking {
        logIn("9001234567")
        // Ten bare digits are treated as a phone number and get +7 in front.
        assertEquals("+79001234567", sent.last())
        assertEquals(UiEvent.NavTwoFactor, vm.uiEvents.first())
        // The request id and the masked phone from the two-factor data move into the UI state.
        assertEquals("r1" to "+7*******67", vm.uiState.value.requestId to vm.uiState.value.message)

        val fail = ResultOf.Fail(AppThrowable.custom("Неверный логин или пароль")).also { answer = it }
        logIn("Anna@Mail.RU")
        // An e-mail login is sent lower-cased.
        assertEquals("anna@mail.ru", sent.last())
        // The failure reaches the errors repository exactly once, as the same cause object.
        assertEquals(listOf(fail.cause), errors.emitted)

        vm.onAction(Action.OnLoginInput("900123456"))
        // Nine digits fail validation, so the button turns disabled.
        assertEquals(ButtonState.Filled(false), vm.uiState.value.nextButtonState)
    }
}
