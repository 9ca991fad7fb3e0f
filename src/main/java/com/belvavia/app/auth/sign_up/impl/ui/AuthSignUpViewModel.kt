/*
 * Drives a sign-up flow through login, password and confirmation steps, turning each UI action
 * into a state update or a one-off event. Each state update first checks the current step, so an
 * action meant for another step leaves the state unchanged. Step changes replace the state before
 * emitting the navigation event. Registration runs on the IO dispatcher, and its failures go to
 * the shared errors repository.
 */
package com.belvavia.app.auth.sign_up.impl.ui

import com.belvavia.app.auth.sign_up.impl.domain.RegisterUseCase
import com.belvavia.app.auth.sign_up.impl.ui.models.Action
import com.belvavia.app.auth.sign_up.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_up.impl.ui.models.UiState
import com.belvavia.app.auth.sign_up.impl.ui.navigation.SignUpFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.di.domain.DispatcherIo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(
    SignUpFlowScope::class
)
internal class AuthSignUpViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val register: RegisterUseCase,
    private val errorRepository: ErrorsRepository,
    private val isValidateLogin: ValidateLoginUseCase,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * The flow starts on an empty login step; getLogin and the password handler read it back
     * through uiState.value.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState.Login.empty()
    )

    fun onAction(action: Action) {
        when (action) {
            is Action.OnBackButtonClick -> {
                emitEvent(UiEvent.NavBack)
            }

            is Action.OnCheckConditions -> {
                _uiState.update {
                    // Flips the conditions flag on every action, so two quick taps restore the
                    // original value.
                    if (it is UiState.Login) {
                        it.copy(
                            isCheckedConditions = !it.isCheckedConditions,
                        )
                    } else it
                }
            }

            is Action.OnLoginButtonClick -> {
                emitEvent(UiEvent.NavLogin)
            }

            is Action.OnLoginInput -> {
                // Keeps the raw typed text but validates the normalized form, e.g. input
                // "9001234567" is checked as "+79001234567".
                _uiState.update {
                    if (it is UiState.Login) {
                        it.copy(
                            login = action.login,
                            isValidLogin = isValidateLogin(getLogin(action.login)),
                        )
                    } else it
                }
            }

            is Action.OnLoginNextButtonClick -> {
                _uiState.update {
                    if (it is UiState.Login) {
                        // Carries the normalized login into the password step, with the other
                        // three values starting as two empty strings and false; the event follows
                        // so the next screen already sees this state.
                        UiState.Password(getLogin(it.login), "", "", false)
                    } else it
                }
                emitEvent(UiEvent.NavPassword)
            }

            is Action.OnPrivacyPolicyClick -> {
                emitEvent(UiEvent.OpenPrivacyPolicy)
            }

            is Action.OnTermsOfServiceClick -> {
                emitEvent(UiEvent.OpenTermsOfService)
            }

            is Action.OnCloseButtonClick -> {
                emitEvent(UiEvent.ShowCancelConfirmDialog)
            }

            is Action.OnCloseCancelButtonClick -> {
                emitEvent(UiEvent.HideCancelConfirmDialog)
            }

            is Action.OnCloseConfirmButtonClick -> {
                // Hides the dialog before navigating back, so it is dismissed before the flow
                // screen is left.
                emitEvent(UiEvent.HideCancelConfirmDialog)
                emitEvent(UiEvent.NavBack)
            }

            is Action.OnPasswordButtonClick -> {
                // Snapshot taken at click time: register uses this login and password even if the
                // fields change while the request runs.
                val state = uiState.value
                if (state is UiState.Password) {
                    // The loading callback writes progress into isLoading only while the state is
                    // still the password step.
                    launchSafely(
                        dispatcher = dispatcherIo,
                        onLoadingChanged = { progress ->
                            _uiState.update {
                                if (it is UiState.Password) {
                                    it.copy(isLoading = progress)
                                } else it
                            }
                        },
                    ) {
                        val result = register(state.login, state.password)
                        // Success replaces the password step with Confirmation built from the
                        // snapshot and the returned data; if the step already changed, the update
                        // is skipped but NavConfirm is still emitted.
                        if (result is ResultOf.Success) {
                            _uiState.update {
                                if (it is UiState.Password) {
                                    val data = result.data
                                    UiState.Confirmation(
                                        login = state.login,
                                        password = state.password,
                                        registerData = data,
                                    )
                                } else it
                            }
                            emitEvent(UiEvent.NavConfirm)
                        }
                        // On failure the state stays on the password step.
                        if (result is ResultOf.Fail) {
                            errorRepository.emit(result.cause)
                        }
                    }
                }
            }

            is Action.OnPasswordConfirmInput -> {
                _uiState.update {
                    if (it is UiState.Password) {
                        it.copy(
                            confirmedPassword = action.passwordConfirm,
                        )
                    } else it
                }
            }

            is Action.OnPasswordInput -> {
                _uiState.update {
                    if (it is UiState.Password) {
                        it.copy(
                            password = action.password,
                        )
                    } else it
                }
            }

            is Action.NavigateToProfileEdit -> {}
        }
    }

    /**
     * Uses the given login, or the current step's login when null. All-digit text gets a "+7"
     * prefix ("9001234567" -> "+79001234567"); anything else is lowercased ("User@Mail" ->
     * "user@mail").
     */
    private fun getLogin(login: String? = null): String {
        val currentLogin = login ?: when (val state = uiState.value) {
            is UiState.Confirmation -> state.login
            is UiState.Login -> state.login
            is UiState.Password -> state.login
        }
        // An empty string also passes this all-digits check and becomes "+7".
        return if (currentLogin.all { it.isDigit() }) {
            "+7".plus(currentLogin)
        } else {
            currentLogin.lowercase()
        }
    }
}
