/*
 * Maps tutorial screen actions to navigation events or state updates; the page the user scrolls to
 * becomes the current step, which the next button then reads.
 */
package com.belvavia.app.tutorial.impl.ui

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.tutorial.impl.ui.models.Action
import com.belvavia.app.tutorial.impl.ui.models.UiEvent
import com.belvavia.app.tutorial.impl.ui.models.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
internal class TutorialViewModel : BaseViewModel<UiState, UiEvent>() {
    override val _uiState = MutableStateFlow(UiState())

    fun onAction(action: Action) {
        when (action) {
            is Action.OnNextButtonClick -> if (uiState.value.isLastStep) {
                emitEvent(UiEvent.NavigateNext)
            } else {
                emitEvent(UiEvent.ShowTextPage(uiState.value.currentStep + 1))
            }

            is Action.OnBackButtonClick -> emitEvent(UiEvent.NavigateUp)
            is Action.OnSkipButtonClick -> emitEvent(UiEvent.NavigateNext)
            is Action.OnCurrentPageScrolled -> updateUiState { copy(currentStep = action.page) }
        }
    }
}
