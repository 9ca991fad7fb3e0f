/*
 * Keeps the profile detail screen's state and turns user actions into navigation events. Two
 * coroutines on the IO dispatcher both write the profile into the state: one collects a continuing
 * stream of profile updates, and the other runs one fetch and sends any failure to the errors
 * repository.
 */
package com.belvavia.app.profile.detail.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.profile.detail.impl.domain.GetUserUseCase
import com.belvavia.app.profile.detail.impl.domain.ObserveUserUseCase
import com.belvavia.app.profile.detail.impl.ui.models.Action
import com.belvavia.app.profile.detail.impl.ui.models.UiEvent
import com.belvavia.app.profile.detail.impl.ui.models.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class ProfileDetailViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val getUser: GetUserUseCase,
    private val observeUser: ObserveUserUseCase,
) : BaseViewModel<UiState, UiEvent>() {
    override val _uiState = MutableStateFlow(UiState.empty())

    init {
        launchSafely(dispatcher = dispatcherIo) {
            observeUser()
                .collect { model ->
                    updateUiState { copy(profile = model) }
                }
        }
        launchSafely(dispatcher = dispatcherIo) {
            val result = getUser()
            // Both coroutines write the same field, so whichever finishes last decides which
            // profile is shown. A Fail leaves the state as it was.
            if (result is ResultOf.Success) updateUiState { copy(profile = result.data) }
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)
        }
    }

    fun onAction(action: Action) {
        when (action) {
            Action.OnBackButtonClick -> emitEvent(UiEvent.NavigateUp)
            Action.OnEditButtonClick -> {
                // While the profile is still null, the edit click is dropped and no event is
                // emitted.
                uiState.value.profile?.let { emitEvent(UiEvent.NavigateEdit(it)) }
            }
        }
    }
}
