/*
 * Drives a password reset flow through three screen states held in one state flow: username input,
 * code confirmation and password change. A username click calls the send-code use case and, on
 * success, moves to the confirmation state and emits a navigation event. The confirm-code action
 * replaces the state with a password change state that carries the reset token as its request id.
 * The send-password click posts that id with both password fields and emits a success event.
 * Failures from either use case go to the shared errors repository.
 */
package com.belvavia.app.password_reset.impl.ui

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.password_reset.impl.domain.ResetPasswordUseCase
import com.belvavia.app.password_reset.impl.domain.SendCodeUseCase
import com.belvavia.app.password_reset.impl.ui.models.Action
import com.belvavia.app.password_reset.impl.ui.models.UiEvent
import com.belvavia.app.password_reset.impl.ui.models.UiState
import com.belvavia.app.password_reset.impl.ui.models.UiState.PasswordChange
import com.belvavia.app.password_reset.impl.ui.models.UiState.UsernameInput
import com.belvavia.app.password_reset.impl.ui.navigation.PasswordResetFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(PasswordResetFlowScope::class)
internal class PasswordResetViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val resetPassword: ResetPasswordUseCase,
    private val sendCode: SendCodeUseCase
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * The flow starts, and after the clear action restarts, at an empty username input state.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState.UsernameInput.empty()
    )

    fun onAction(action: Action) {
        when (action) {
            is Action.OnConfirmPasswordValueChanged -> updateUiState(predicate = { it as? PasswordChange }) {
                copy(confirmPassword = action.confirmPassword)
            }

            is Action.OnPasswordValueChanged -> updateUiState(predicate = { it as? PasswordChange }) {
                copy(password = action.password)
            }

            is Action.OnSendPasswordButtonClicked -> {
                // The state is read once before launching, so the request uses the values present
                // at click time; in any other state the click does nothing.
                val uiState = uiState.value as? PasswordChange ?: return
                // The loading callback toggles the password screen's loading flag while the
                // request runs.
                launchSafely(
                    dispatcher = dispatcherIo,
                    onLoadingChanged = { loading ->
                        updateUiState(predicate = { it as? PasswordChange }) {
                            copy(isLoading = loading)
                        }
                    }
                ) {
                    resetPassword(
                        requestId = uiState.requestId,
                        password = uiState.password,
                        passwordConfirm = uiState.confirmPassword,
                    ).onSuccess {
                        emitEvent(UiEvent.NavigateToSuccess)
                    }.onFail { cause ->
                        errorsRepository.emit(cause)
                    }
                }
            }

            is Action.OnSendUsernameButtonClicked -> {
                val usernameInput = uiState.value as? UsernameInput ?: return
                // With no username entered, no code is requested.
                val username = usernameInput.username ?: return

                // A username made only of digits is treated as a local phone number
                val phoneNumber = if (username.all { it.isDigit() }) "+7$username" else username

                launchSafely(
                    dispatcher = dispatcherIo,
                    onLoadingChanged = { loading ->
                        updateUiState(predicate = { it as? UsernameInput }) {
                            copy(isLoading = loading)
                        }
                    }
                ) {
                    // The normalized value is what gets sent, so for example "9001234567" is sent
                    // as "+79001234567", while "name1" is sent unchanged.
                    sendCode(username = phoneNumber)
                        .onFail { cause ->
                            errorsRepository.emit(cause)
                        }.onSuccess { data ->
                            updateUiState {
                                // The confirmation state keeps the normalized number and the
                                // request id returned by the server.
                                UiState.Confirmation(
                                    username = phoneNumber,
                                    requestId = data.requestId
                                )
                            }
                            // The state is replaced before the navigation event, so the
                            // confirmation screen finds its data already set.
                            emitEvent(UiEvent.NavigateConfirmation)
                        }
                }
            }

            is Action.OnUsernameValueChanged -> updateUiState(predicate = { it as? UsernameInput }) {
                copy(username = action.username)
            }

            is Action.OnBackButtonClick -> emitEvent(UiEvent.NavigateUp)

            is Action.OnCloseButtonClick -> emitEvent(UiEvent.Close)

            is Action.OnConfirmCodeReady -> {
                // A missing confirmation result yields an empty request id through orEmpty.
                updateUiState {
                    PasswordChange.empty(
                        requestId = action.data?.resetToken.orEmpty()
                    )
                }
                emitEvent(UiEvent.NavigatePasswordInput)
            }

            is Action.Clear -> updateUiState {
                // Clearing discards any progress and returns to the initial empty username state.
                UiState.UsernameInput.empty()
            }
        }
    }
}
