/*
 * Backs the auth start screen: each new instance logs the screen-opened analytics event, and
 * onAction maps each UI Action to a navigation UiEvent passed to emitEventDebounced, while state
 * stays at UiState.empty().
 */
package com.belvavia.app.auth.start.impl.ui

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.auth.start.impl.ui.models.Action
import com.belvavia.app.auth.start.impl.ui.models.UiEvent
import com.belvavia.app.auth.start.impl.ui.models.UiState
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Provided

@KoinViewModel
internal class AuthViewModel(
    @DispatcherIo
    @Provided private val dispatcherIo: CoroutineDispatcher,
    @Provided private val errorsRepository: ErrorsRepository,
    @Provided private val analytics: AppAnalytics,
) : BaseViewModel<UiState, UiEvent>() {

    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    init {
        // Runs in init, so it fires once per view model instance.
        analytics.logEvent(AppAnalytics.Event.AUTH_SCREEN_OPENED)
        onInitAction()

    }

    private fun onInitAction() = Unit

    fun onAction(action: Action) {
        when (action) {
            is Action.OnLoginButtonClicked -> {
                emitEventDebounced(UiEvent.NavigateToSignIn)
            }
            else -> {
                // Catch-all: any Action other than OnLoginButtonClicked, including one added
                // later, navigates to sign-up, so a new action type needs its own branch.
                emitEventDebounced(UiEvent.NavigateToSignUp)
            }
        }
    }
}
