/*
 * Holds the state of a login-change screen and turns user actions into state updates or one-shot
 * navigation events. Each edit stores the raw text and revalidates a normalized form of it built
 * by getLogin, so isValid follows the latest input. isEmail is set once in init from the injected
 * parameter and kept when the state is cleared. Navigation actions change no state and only emit
 * events.
 */
package com.belvavia.app.profile.login_change.impl.ui

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.profile.login_change.impl.ui.models.Action
import com.belvavia.app.profile.login_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.login_change.impl.ui.models.UiState
import com.belvavia.app.profile.login_change.impl.ui.navigation.LoginChangeFlowScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(LoginChangeFlowScope::class)
internal class LoginChangeViewModel(
    @InjectedParam
    isEmail: Boolean,
    private val isValidLogin: ValidateLoginUseCase
) : BaseViewModel<UiState, UiEvent>() {
    override val _uiState = MutableStateFlow(UiState.empty())


    init {
        updateUiState {
            copy(isEmail = isEmail)
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.OnBackButtonClick -> {
                emitEvent(UiEvent.NavigateUp)
            }

            is Action.OnCloseButtonClick -> {
                emitEvent(UiEvent.NavigateToProfile)
            }

            is Action.OnInputDataValueChange -> {
                // The state keeps the text as typed, while validation sees the normalized login:
                // typing "9001234567" checks "+79001234567".
                updateUiState {
                    copy(
                        inputData = action.value,
                        isValid = isValidLogin(getLogin(inputData = action.value))
                    )
                }
            }

            is Action.OnSendInputCode -> {
                emitEvent(UiEvent.NavigateToConfirmation)
            }

            is Action.OnPinInputComplete -> {
                emitEvent(UiEvent.NavigateToSuccess)
            }

            is Action.Clear -> {
                // Resetting to UiState.empty() keeps the current isEmail.
                updateUiState {
                    UiState.empty().copy(isEmail = isEmail)
                }
            }

            is Action.OnBackToEditButtonClick -> {
                emitEvent(UiEvent.NavigateToEdit)
            }
        }
    }

    // Digits-only input is treated as a phone number and gets the country code prefix.
    private fun getLogin(inputData: String? = null): String {
        // With no argument, this falls back to the text already in the state.
        var correctData: String = inputData ?: uiState.value.inputData

        var isPhone = true
        // Any non-digit ends the scan, so empty input stays a phone and becomes just "+7".
        for (symbol in correctData) {
            if (!symbol.isDigit()) {
                isPhone = false
                break
            }
        }

        if (isPhone) {
            correctData = "+7${correctData}"
        }

        // Letter case does not reach the check: "User@Mail" is validated as "user@mail".
        return correctData.lowercase()
    }
}
