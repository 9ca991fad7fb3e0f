/*
 * Runs a password change flow whose state lives for the length of PasswordChangeFlowScope. An Init
 * action requests an email code and stores the returned changePasswordData. SendSMS can then ask
 * for an SMS code using that data's requestId. A completed PIN entry stores a change token, and
 * OnInputComplete submits the old, new and confirmed passwords with that token. Each request runs
 * on the IO dispatcher through launchSafely: success updates UiState and emits a navigation event,
 * and failure is passed to ErrorsRepository.
 */
package com.belvavia.app.profile.password_change.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.profile.password_change.impl.domain.SendCodeEmailUseCase
import com.belvavia.app.profile.password_change.impl.domain.SendCodeSmsUseCase
import com.belvavia.app.profile.password_change.impl.domain.SetNewPasswordUseCase
import com.belvavia.app.profile.password_change.impl.ui.models.Action
import com.belvavia.app.profile.password_change.impl.ui.models.UiEvent
import com.belvavia.app.profile.password_change.impl.ui.models.UiState
import com.belvavia.app.profile.password_change.impl.ui.navigation.PasswordChangeFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(PasswordChangeFlowScope::class)
internal class PasswordChangeViewModel(
    @InjectedParam private val login: String,
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val sendCodeEmail: SendCodeEmailUseCase,
    private val sendCodeSms: SendCodeSmsUseCase,
    private val setNewPassword: SetNewPasswordUseCase
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    /**
     * Copies the injected login into state at creation, so the screen has it before any action
     * arrives.
     */
    init {
        updateUiState {
            copy(
                login = this@PasswordChangeViewModel.login
            )
        }
    }

    fun onAction(action: Action){
        when(action){
            // Clear replaces the whole state with UiState.empty(), dropping the login set in init
            // as well as any stored requestId or change token.
            Action.Clear -> updateUiState {  UiState.empty() }
            is Action.Init -> {
                onInitAction()
            }

            is Action.SendSMS -> onSendSmsAction()
            Action.OnBackToEditButtonClick -> emitEvent(UiEvent.NavigateToEdit)
            is Action.OnConfirmPasswordValueChanged ->
                updateUiState {
                    copy(
                        newPasswordConfirm = action.value
                    )
                }

            is Action.OnNewPasswordValueChanged -> updateUiState { copy(newPassword = action.value) }
            is Action.OnOldPasswordValueChanged -> updateUiState { copy(oldPassword = action.value) }
            Action.OnCloseButtonClick -> emitEvent(UiEvent.NavigateToProfile)
            is Action.OnPinInputComplete -> {
                // If action.data is null, the token is set to null and navigation still happens,
                // but a later OnInputComplete will then send nothing.
                updateUiState {
                    copy(
                        changePasswordConfirmToken = action.data?.changeToken
                    )
                }
                emitEvent(UiEvent.NavigateToDataInput)
            }
            Action.OnInputComplete -> onInputCompleteAction()
        }
    }

    private fun onSendSmsAction() {
        // If Init has not yet stored changePasswordData, or its requestId is null, this sends
        // nothing and emits no event.
        uiState.value.changePasswordData?.requestId?.let {requestId ->
            launchSafely(dispatcherIo){
                sendCodeSms(requestId = requestId)
                    .onSuccess { data ->
                       updateUiState {
                           // Replaces the data from the email step with the SMS response, so a
                           // repeated SendSMS uses the requestId from this newer response.
                           copy(
                               changePasswordData = data
                           )
                       }
                        emitEvent(UiEvent.NavigateToSendSMSScreen)
                    }.onFail { errorResult ->
                        errorsRepository.emit(errorResult)
                    }
            }

        }
    }

    private fun onInputCompleteAction() {
        // The return exits onInputCompleteAction itself, so without a stored token no request is
        // launched and no event is emitted.
        val confirmToken = uiState.value.let { state ->
            state.changePasswordConfirmToken ?: return
        }
        launchSafely(dispatcherIo){
            // The passwords are read when the coroutine runs, not when the action arrives, so the
            // latest typed values are sent.
            val oldPassword = uiState.value.oldPassword
            val newPassword = uiState.value.newPassword
            val newPasswordConfirm = uiState.value.newPasswordConfirm
            setNewPassword(
                oldPassword = oldPassword,
                newPassword = newPassword,
                newPasswordConfirm = newPasswordConfirm,
                requestId = confirmToken
            )
                .onSuccess {
                    emitEvent(UiEvent.NavigateToSuccess)
                }.onFail { errorResult ->
                    errorsRepository.emit(errorResult)
                }
        }

    }

    /**
     * Each Init action starts a new email code request, even if one was already sent earlier in
     * the flow.
     */
    private fun onInitAction() {
        launchSafely(dispatcherIo){
            sendCodeEmail()
                .onSuccess { changePasswordData ->
                    updateUiState { copy(
                        changePasswordData = changePasswordData
                    )}
                    emitEvent(UiEvent.NavigateToSendEmailScreen)
                }
                .onFail { errorResult ->
                     errorsRepository.emit(errorResult)

                }
        }

    }
}
