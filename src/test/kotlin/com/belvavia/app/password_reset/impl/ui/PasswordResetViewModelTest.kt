/*
 * Drives PasswordResetViewModel through a phone reset: entering the number, confirming the code
 * and choosing a new password. The two fake use cases succeed at once and append what they receive
 * to sent. The test checks outgoing values with sent.last() and reads the button state from
 * uiState after each pair of password actions.
 */
package com.belvavia.app.password_reset.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.password_reset.common.domain.models.*
import com.belvavia.app.password_reset.impl.domain.*
import com.belvavia.app.password_reset.impl.ui.models.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The reset flow sends the phone with +7, carries the reset token and holds to the password rules. */
class PasswordResetViewModelTest : ViewModelTest() {
    /**
     * Log of arguments: the username string from SendCodeUseCase and a three-item list from
     * ResetPasswordUseCase.
     */
    private val sent = mutableListOf<Any>()
    private val vm = PasswordResetViewModel(
        dispatcher, RecordingErrors(),
        object : ResetPasswordUseCase {
            override suspend fun invoke(requestId: String, password: String, passwordConfirm: String) =
                ResultOf.Success(Unit).also { sent.add(listOf(requestId, password, passwordConfirm)) }
        },
        object : SendCodeUseCase {
            // Always answers with request id r1 and a phone login; the other fields are not
            // checked here.
            override suspend fun invoke(username: String) =
                ResultOf.Success(SendCodeData("r1", LoginMethod.Phone, null, 300)).also { sent += username }
        },
    )

    /**
     * Sets both fields and returns the button state; the cast throws unless the state is
     * PasswordChange, so it only works after the code step.
     */
    private fun passwords(password: String, confirm: String): ButtonState {
        vm.onAction(Action.OnPasswordValueChanged(password))
        vm.onAction(Action.OnConfirmPasswordValueChanged(confirm))
        return (vm.uiState.value as UiState.PasswordChange).buttonState
    }

    @Test
    fun phoneGetsCountryCodeTokenIsSentWithValidPasswords() = runBlocking {
        vm.onAction(Action.OnUsernameValueChanged("9001234567"))
        vm.onAction(Action.OnSendUsernameButtonClicked)
        // Ten typed digits are sent with +7 in front: 9001234567 becomes +79001234567.
        assertEquals("+79001234567", sent.last())
        assertEquals(UiState.Confirmation("+79001234567", "r1"), vm.uiState.value)

        // The confirmed code's token, not the r1 request id, is what the reset later sends as
        // requestId.
        vm.onAction(Action.OnConfirmCodeReady(ConfirmCodeData("reset-token")))
        // Too short, digits only, not repeated: each keeps the button off.
        listOf("Abc1234" to "Abc1234", "12345678" to "12345678", "Abcd1234" to "Abcd12345").forEach { (p, c) ->
            assertEquals(p, ButtonState.Filled(false), passwords(p, c))
        }
        // Eight characters with letters and digits, the same in both fields, turn the button on.
        assertEquals(ButtonState.Filled(true), passwords("Abcd1234", "Abcd1234"))

        vm.onAction(Action.OnSendPasswordButtonClicked)
        assertEquals(listOf("reset-token", "Abcd1234", "Abcd1234"), sent.last())
        // take(3).toList() suspends until three events have been emitted; the last of them must be
        // navigation to success.
        assertEquals(UiEvent.NavigateToSuccess, vm.uiEvents.take(3).toList().last())
    }
}
