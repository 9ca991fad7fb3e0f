/*
 * Runs the splash flow: on creation it loads remote settings on the IO dispatcher and writes the
 * update status and the isRussianLanguage flag into the UI state. That state decides whether the
 * UI is told to show an update dialog or the language check runs next. The language check either
 * asks for a warning dialog or routes by login status. The UI sends Actions into onAction, and
 * results leave as UiEvents. The update and language handlers read the stored state, so they rely
 * on settings having loaded first.
 */
package com.belvavia.app.splash.impl.ui

import com.belvavia.app.common.domain.models.UpdateStatus
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.app.IsFirstAppLaunchUseCase
import com.belvavia.app.common.usecases.app.IsLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.app.SetLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCase
import com.belvavia.app.splash.impl.ui.models.Action
import com.belvavia.app.splash.impl.ui.models.UiEvent
import com.belvavia.app.splash.impl.ui.models.UiState
import com.belvavia.app.splash.impl.ui.navigation.SplashFlowScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(SplashFlowScope::class)
internal class SplashViewModel(
    private val isFirstAppLaunchUseCase: IsFirstAppLaunchUseCase,
    private val isLanguageWarningConfirmed: IsLanguageWarningConfirmedUseCase,
    private val setLanguageWarningConfirmed: SetLanguageWarningConfirmedUseCase,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
    @DispatcherIo
    private val dispatcherIo: CoroutineDispatcher,
    private val logger: AppLogger,
    private val loadRemoteSettings: LoadRemoteSettingsUseCase,
    private val errorsRepository: ErrorsRepository,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from a default UiState, which the update handlers read until remote settings arrive.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    init {
        logger.d("App launch successfully!")
        // Loading starts as soon as the view model is built, so the first screen needs no action
        // from the UI.
        onAction(Action.Init)
    }

    override fun onLoading(inProgress: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = inProgress
            )
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Init -> onInitAction()
            is Action.Retry -> onInitAction()
            is Action.ConfirmUpdate -> onConfirmUpdate()
            is Action.DismissUpdate -> onDismissUpdate()
            is Action.ConfirmLanguageWarning -> onConfirmLanguageWarning()
        }
    }

    private fun onInitAction() {
        // The error flag is cleared first, so a Retry hides the error view before the new request
        // finishes.
        _uiState.update {
            it.copy(
                isError = false
            )
        }

        launchSafely(dispatcherIo) {
            val result = loadRemoteSettings()
            when (result) {
                is ResultOf.Fail -> {
                    // Without remote settings the splash shows the error and waits for Retry
                    _uiState.update {
                        it.copy(
                            isError = true
                        )
                    }
                    errorsRepository.emit(result.cause)
                }
                is ResultOf.Success -> {
                    val data = result.data
                    _uiState.update {
                        it.copy(
                            updateStatus = data.updateStatus,
                            isRussianLanguage = data.isFromRussia
                        )
                    }

                    // Only None skips the dialog; any other status waits for ConfirmUpdate or
                    // DismissUpdate before navigation.
                    if (data.updateStatus is UpdateStatus.None) {
                        checkLanguageAndNavigate()
                    } else {
                        emitEvent(UiEvent.ShowUpdateDialog)
                    }
                }
            }
        }
    }

    private fun onConfirmUpdate() {
        val updateStatus = uiState.value.updateStatus
        // Only Info counts as optional. For Required the dialog stays open and navigation never
        // happens, so the user stays on the splash screen.
        val isCanUpgrade = updateStatus is UpdateStatus.Info

        if (isCanUpgrade) {
            emitEvent(UiEvent.HideUpdateDialog)
        }

        // A None status yields an empty link, and the check below then skips OpenUrl.
        val updateLink = when (updateStatus) {
            is UpdateStatus.Info -> updateStatus.link
            is UpdateStatus.Required -> updateStatus.link
            UpdateStatus.None -> ""
        }

        if (updateLink.isNotEmpty()) {
            // For example, Required with a link emits only OpenUrl, while Info with a link emits
            // HideUpdateDialog, then OpenUrl, then continues to the language check.
            emitEventDebounced(UiEvent.OpenUrl(updateLink))
        }

        if (isCanUpgrade) {
            checkLanguageAndNavigate()
        }
    }

    private fun onDismissUpdate() {
        val updateStatus = uiState.value.updateStatus
        // Dismissing a Required or None status does nothing, which keeps a required update
        // blocking.
        if (updateStatus is UpdateStatus.Info) {
            emitEvent(UiEvent.HideUpdateDialog)
            checkLanguageAndNavigate()
        }
    }

    private fun onConfirmLanguageWarning() {
        emitEvent(UiEvent.HideLanguageWarningDialog)
        launchSafely(dispatcherIo) {
            // The confirmation is stored before routing, so navigation waits until the write
            // returns.
            setLanguageWarningConfirmed()
            handleSuccess()
        }
    }

    private fun checkLanguageAndNavigate() {
        launchSafely(dispatcherIo) {
            val isRussianLanguage = isLanguageWarningConfirmed()
            // Either flag is enough to continue. For example, if the state flag is false and the
            // use case returns false, the warning dialog is shown instead.
            if (uiState.value.isRussianLanguage || isRussianLanguage) {
                handleSuccess()
            } else {
                emitEvent(UiEvent.ShowLanguageWarningDialog)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        logger.d("ViewModel destroyed")
    }

    private suspend fun handleSuccess() {
        // Collecting keeps this coroutine suspended until the flow completes, and every status it
        // emits fires another navigation event.
        isUserLoggedIn.asFlow().collect { status ->
            when (status) {
                IsUserLoggedInUseCase.Status.NotLoggedIn -> {
                    // Its result is discarded; the call only runs before OpenAuthScreen is
                    // emitted.
                    isFirstAppLaunchUseCase()
                    emitEventDebounced(UiEvent.OpenAuthScreen)
                }

                IsUserLoggedInUseCase.Status.ProfileNotCreated -> {
                    emitEventDebounced(UiEvent.OpenCreateProfileScreen)
                }

                IsUserLoggedInUseCase.Status.LoggedInAndProfileCreated -> {
                    emitEventDebounced(UiEvent.OpenHomeScreen)
                }
            }
        }
    }
}
