/*
 * Drives the sign-in screen: actions passed to onAction either emit navigation events, update
 * login and password in the state, or start a sign-in request. For a request, the login is
 * normalized and SignInUseCase runs on the IO dispatcher, with isLoading toggled around it. A
 * two-factor answer stores the contact and requestId, then navigates. Failures go to
 * ErrorsRepository and the logger.
 */
package com.belvavia.app.auth.sign_in.impl.ui

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.auth.sign_in.impl.domain.SignInUseCase
import com.belvavia.app.auth.sign_in.impl.ui.models.Action
import com.belvavia.app.auth.sign_in.impl.ui.models.UiEvent
import com.belvavia.app.auth.sign_in.impl.ui.models.UiState
import com.belvavia.app.auth.sign_in.impl.ui.navigation.SignInFlowScope
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.validation.ValidateLoginUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

/**
 * Koin's Scope annotation ties this instance to SignInFlowScope, so screens resolved within that
 * scope share it.
 */
@Scope(SignInFlowScope::class)
@KoinViewModel
class AuthSignInViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val signIn: SignInUseCase,
    private val logger: AppLogger,
    private val isValidLogin: ValidateLoginUseCase,
    analytics: AppAnalytics,
) : BaseViewModel<UiState, UiEvent>() {
    /**
     * The screen starts from UiState.empty(); every later change goes through updateUiState
     * copies.
     */
    override val _uiState = MutableStateFlow(UiState.empty())

    init {
        // Runs once per instance, at construction, so the event counts ViewModel creations rather
        // than screen recompositions.
        analytics.logEvent(AppAnalytics.Event.AUTH_SIGN_IN_SCREEN_OPENED)
    }

    fun onAction(action: Action) {
        when (action) {
            Action.OnBackButtonClick -> {
                emitEvent(UiEvent.NavBack)
            }

            Action.OnForgotPasswordButtonClick -> {
                emitEvent(UiEvent.NavForgotPassword)
            }

            Action.OnLogInButtonClick -> {
                onAction()
            }

            is Action.OnLoginInput -> {
                updateUiState {
                    // The state keeps the raw input, but validity is checked on the normalized
                    // form, so "9001234567" is validated as "+79001234567".
                    copy(login = action.login, isValidLogin = isValidLogin(getLogin(action.login)))
                }
            }

            is Action.OnPasswordInput -> {
                updateUiState { copy(password = action.password) }
            }
        }
    }

    // A login made only of digits is treated as a phone number without the country code
    private fun getLogin(login: String? = null): String {
        // With no argument, the login already in the state is used. An empty login passes the
        // digit check, since all is true on an empty string, and becomes "+7".
        var phone = login ?: uiState.value.login
        if (phone.all { it.isDigit() }) {
            phone = "+7$phone"
        }
        // Mixed input is only lowercased, e.g. "User@Mail" becomes "user@mail".
        return phone.lowercase()
    }

    private fun onAction() {
        // Login and password are read once, before launching, so edits made while the request runs
        // do not change it.
        val login = getLogin()
        val password = uiState.value.password
        launchSafely(
            dispatcher = dispatcherIo,
            onLoadingChanged = { loading ->
                updateUiState { copy(isLoading = loading) }
            },
            block = {
                val result = signIn(login = login, password = password)
                when (result) {
                    is ResultOf.Success -> {
                        // On plain success this ViewModel changes no state and emits no event.
                        when (val data = result.data) {
                            is SignInData.Success -> Unit
                            is SignInData.TwoFactorRequired -> {
                                // The state is updated before the event is emitted, so
                                // the masked contact and requestId are already set when navigation to
                                // two-factor happens.
                                updateUiState {
                                    copy(
                                        message = data.data.contactMasked,
                                        requestId = data.data.requestId,
                                    )
                                }
                                emitEvent(UiEvent.NavTwoFactor)
                            }
                        }
                    }

                    is ResultOf.Fail -> {
                        // Only the error is reported; the state is left unchanged apart from the
                        // loading flag.
                        val error = result.cause
                        errorsRepository.emit(error)
                        logger.e("AuthSignInViewModel", "auth error: ${error.data}")
                    }
                }
            }
        )
    }
}

private const val TAG = "AuthSignInViewModel"
