/*
 * ViewModel for a profile-creation form. At construction it loads the current user on the IO
 * dispatcher and prefills the form state. User input arrives through onAction, which either edits
 * the state held in _uiState or emits one-off events that show and hide the gender and birthday
 * dialogs. Submitting reads the current state and calls the update use case only when first name,
 * last name, gender and birth date are all set. Success emits a navigate-up event, and a failure
 * from either the load or the update is passed to the shared errors repository.
 */
package com.belvavia.app.profile.create.impl.ui

import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.create.impl.domain.GetUserUseCase
import com.belvavia.app.profile.create.impl.domain.UpdateUserUseCase
import com.belvavia.app.profile.create.impl.ui.models.Action
import com.belvavia.app.profile.create.impl.ui.models.UiEvent
import com.belvavia.app.profile.create.impl.ui.models.UiState
import com.belvavia.app.profile.create.impl.ui.navigation.ProfileCreateFlowScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

@KoinViewModel
@Scope(ProfileCreateFlowScope::class)
internal class ProfileCreateViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val getUser: GetUserUseCase,
    private val updateUser: UpdateUserUseCase,
    private val dateUiMapper: LocalDateUiMapper,
    private val profileUiMapper: ProfileUiMapper,
) : BaseViewModel<UiState, UiEvent>() {
    /**
     * Holds the empty form until the user load completes; on success init replaces its fields, and
     * on failure it stays empty.
     */
    override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.empty())

    init {
        // Runs once per ViewModel instance; a failed load only reports the error, leaving the form
        // open for manual entry.
        launchSafely(dispatcherIo) {
            when (val result = getUser()) {
                is ResultOf.Success -> {
                    val user = result.data
                    val userUiModel = profileUiMapper.mapFromDomain(user)
                    // Prefills the form from the stored user. Gender comes from the mapped UI
                    // model rather than the domain value, so it matches what the gender dialog
                    // accepts; an unknown gender is left unchosen.
                    updateUiState {
                        // A missing date of birth leaves both the picker value and its display
                        // text null.
                        copy(
                            profile = userUiModel,
                            firstName = user.firstName,
                            lastName = user.lastName,
                            middleName = user.middleName,
                            gender = userUiModel.gender.takeIf { user.gender != Gender.Unknown },
                            dateOfBirth = user.dateOfBirth?.let { UiDateTime.from(it) },
                            dateOfBirthText = user.dateOfBirth?.let { dateUiMapper.mapFromDomain(it) },
                        )
                    }
                }

                is ResultOf.Fail -> errorsRepository.emit(result.cause)
            }
        }
    }

    /**
     * Text changes are stored as given with no validation; required fields are checked only when
     * the create button is pressed.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.OnMiddleNameChange -> updateUiState { copy(middleName = action.middleName) }
            is Action.OnFirstNameChange -> updateUiState { copy(firstName = action.firstName) }
            is Action.OnGenderAcceptButtonClick -> {
                // The chosen gender is stored before the dialog is asked to hide.
                updateUiState { copy(gender = action.gender) }
                emitEvent(UiEvent.HideGenderDialog)
            }

            is Action.OnBirthDayAcceptButtonClick -> {
                // A null picker date clears both the stored date and its text; otherwise the text
                // is formatted from the date part only, so the time is dropped.
                updateUiState {
                    copy(
                        dateOfBirth = action.date,
                        dateOfBirthText = action.date?.toLocalDateTime()?.date?.let {
                            dateUiMapper.mapFromDomain(it)
                        }
                    )
                }
                emitEvent(UiEvent.HideBirthDayDialog)
            }

            is Action.OnLastNameChange -> updateUiState { copy(lastName = action.lastName) }
            Action.OnBirthDayButtonClick -> emitEvent(UiEvent.ShowBirthDayDialog)
            Action.OnGenderButtonClick -> emitEvent(UiEvent.ShowGenderDialog)
            Action.OnCreateProfileButtonClick -> onCreateProfileAction()
            // Dismissing only hides the dialog and leaves state untouched, so any earlier
            // selection is kept.
            Action.OnBirthDayDialogDismiss -> emitEvent(UiEvent.HideBirthDayDialog)
            Action.OnGenderDialogDismiss -> emitEvent(UiEvent.HideGenderDialog)
        }
    }

    private fun onCreateProfileAction() {
        // Reads a snapshot of the state, so edits made while the request runs are not sent.
        val state = uiState.value
        // Each required field returns silently when missing, and middle name is the only optional
        // one. For example, with a gender chosen but no birth date, nothing is sent and no event
        // is emitted.
        val firstName = state.firstName ?: return
        val lastName = state.lastName ?: return
        val middleName = state.middleName
        val gender = state.gender ?: return
        val dateOfBirth = state.dateOfBirth?.toLocalDateTime() ?: return
        // isLoading in state follows the loading callback that launchSafely is given around the
        // update call.
        launchSafely(
            dispatcherIo,
            onLoadingChanged = { isLoading -> updateUiState { copy(isLoading = isLoading) } }
        ) {
            when (val result = updateUser(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                gender = gender,
                dateOfBirth = dateOfBirth,
            )) {
                is ResultOf.Success -> emitEvent(UiEvent.SuccessNavigateUp)
                is ResultOf.Fail -> errorsRepository.emit(result.cause)
            }
        }
    }
}
