/*
 * Runs ConfirmationCodeViewModel against fake use cases: sending answers as given, resending
 * always yields request r2, and accepting succeeds only for code 1234 while recording each
 * attempt. Actions go in through onAction, results are read from uiState and uiEvents.
 */
package com.belvavia.app.confirmation_code.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.common.data.usecases.TimerUseCaseImpl
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.confirmation_code.domain.*
import com.belvavia.app.confirmation_code.impl.ui.components.PinInputState
import com.belvavia.app.confirmation_code.impl.ui.models.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A wrong code keeps the request, a right one completes, an unsent code leaves the screen. */
class ConfirmationCodeViewModelTest : ViewModelTest() {
    /**
     * Every request id and code passed to the accept use case, in call order, failed attempts
     * included.
     */
    private val accepted = mutableListOf<Pair<String, String>>()
    /**
     * One failure value serves both for a refused code and for a failed send.
     */
    private val fail = ResultOf.Fail(AppThrowable.unknown())

    private fun viewModel(sendAnswer: ResultOf<String>) = ConfirmationCodeViewModel(
        object : SendConfirmationCodeUseCase {
            override suspend fun invoke() = sendAnswer
        },
        object : ResendConfirmationCodeUseCase {
            override suspend fun invoke(requestId: String) = ResultOf.Success("r2")
        },
        object : AcceptConfirmationCodeUseCase<String> {
            override suspend fun invoke(requestId: String, code: String) =
                (if (code == "1234") ResultOf.Success("token") else fail).also { accepted += requestId to code }
        },
        "r1", dispatcher, RecordingErrors(), AppLoggerImpl(), TimerUseCaseImpl(),
    )

    @Test
    fun wrongCodeKeepsTheRequestRightCodeCompletesFailedSendLeaves() = runBlocking {
        val vm = viewModel(ResultOf.Success("r1"))
        vm.onAction(Action.OnCodeAlreadySend)
        vm.onAction(Action.OnPinInputComplete("9999"))
        // The state is read right after the action, which expects the test dispatcher to have run
        // the request already; a wrong code empties the pin and keeps r1.
        with(vm.uiState.value) {
            assertEquals(listOf(PinInputState.Error, "", "r1", "Неверный код"), listOf(pinInputState, confirmationCode, requestId, errorMessage))
        }

        vm.onAction(Action.OnResendCode)
        // Resend puts r2 into the state and re-enables the input.
        assertEquals(PinInputState.Enabled to "r2", vm.uiState.value.pinInputState to vm.uiState.value.requestId)
        vm.onAction(Action.OnPinInputComplete("1234"))
        // The second attempt goes out under r2, so codes entered after a resend use its id.
        assertEquals(listOf("r1" to "9999", "r2" to "1234"), accepted)
        assertEquals(UiEvent.OnPinValidatedComplete("token"), vm.uiEvents.first())

        val unsent = viewModel(fail)
        unsent.onAction(Action.OnSendCode)
        // A failed send makes the screen ask to go back instead of waiting for a code.
        assertEquals(UiEvent.NavBack, unsent.uiEvents.first())
    }
}
