/*
 * Drives the profile editing screen. It seeds its state with the profile passed in at creation,
 * then keeps that profile in sync with user updates streamed on the IO dispatcher. UI actions
 * enter through onAction and become one-shot navigation or dialog events, or they start background
 * calls to upload or remove the avatar, change two-factor settings, log out or delete the account.
 * A successful call writes the returned profile or two-factor values back into the state. A
 * failure goes to the shared errors repository and is not stored in the state.
 */
package com.belvavia.app.profile.edit.impl.ui

import com.belvavia.app.auth.common.usecases.LogoutUseCase
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import com.belvavia.app.profile.edit.impl.domain.ClearProfileUseCase
import com.belvavia.app.profile.edit.impl.domain.DeleteAvatarUseCase
import com.belvavia.app.profile.edit.impl.domain.DeleteUserUseCase
import com.belvavia.app.profile.edit.impl.domain.ObserveUserUseCase
import com.belvavia.app.profile.edit.impl.domain.UpdateTwoFactorUseCase
import com.belvavia.app.profile.edit.impl.domain.UploadAvatarUseCase
import com.belvavia.app.profile.edit.impl.ui.models.Action
import com.belvavia.app.profile.edit.impl.ui.models.UiEvent
import com.belvavia.app.profile.edit.impl.ui.models.UiState
import com.belvavia.app.profile.edit.impl.ui.navigation.ProfileEditFlowScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

/**
 * Koin resolves this inside ProfileEditFlowScope. The profile comes from the parameters supplied
 * when the view model is requested, and every other dependency comes from the container.
 */
@KoinViewModel
@Scope(ProfileEditFlowScope::class)
internal class ProfileEditViewModel(
    @InjectedParam profile: ProfileUiModel,
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val uploadAvatar: UploadAvatarUseCase,
    private val deleteAvatar: DeleteAvatarUseCase,
    private val updateTwoFactor: UpdateTwoFactorUseCase,
    private val logout: LogoutUseCase,
    private val clearProfile: ClearProfileUseCase,
    private val deleteUser: DeleteUserUseCase,
    private val observeUser: ObserveUserUseCase
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * Starts from UiState.empty(), but init replaces the profile at once, so the empty profile is
     * only seen before construction finishes.
     */
    override val _uiState = MutableStateFlow(UiState.empty())

    init {
        // Seeds the state with the passed profile so the screen has data before observeUser emits
        // anything.
        updateUiState { copy(profile = profile) }
        launchSafely(dispatcherIo) {
            // Collection lasts as long as the coroutine started by launchSafely, and each emission
            // rewrites the profile in the state.
            observeUser().collect { user ->
                // Keep the profile already in the state when no user is emitted
                updateUiState { copy(profile = user ?: this.profile) }
            }
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Logout -> onLogout()
            is Action.DeleteProfile -> onDeleteProfile()
            // Back and dismissing the bottom sheet both leave the screen through the same event.
            Action.OnBackButtonClick, Action.OnBottomSheetDialogDismiss -> {
                emitEvent(UiEvent.NavigateUp)
            }

            Action.OnChangeEmailButtonClick -> {
                // When no profile is loaded, the event still fires and carries a null email.
                emitEvent(UiEvent.NavigateChangeEmail(uiState.value.profile?.email))
            }

            Action.OnChangePhoneButtonClick -> {
                emitEvent(UiEvent.NavigateChangePhone(uiState.value.profile?.phoneNumber))
            }

            Action.OnChangePasswordButtonClick -> {
                // A null profile or username means no event is emitted, so the click does nothing.
                uiState.value.profile?.username?.let {
                    emitEvent(UiEvent.NavigateChangePassword(it))
                }
            }

            Action.OnChangeInfoButtonClick -> {
                emitEvent(UiEvent.NavigateChangeInfo)
            }

            Action.OnAvatarClick -> {
                emitEvent(UiEvent.ShowPhotoPickerDialog)
            }

            Action.OnCameraClick -> {
                emitEvent(UiEvent.ShowCamera)
            }

            is Action.OnChangeAvatar -> {
                launchSafely(dispatcherIo) {
                    val result = uploadAvatar(action.image)
                    // The result is checked with two separate ifs, so a result that is neither
                    // Success nor Fail leaves the state unchanged and reports nothing.
                    if (result is ResultOf.Success)
                        updateUiState { copy(profile = result.data) }
                    if (result is ResultOf.Fail)
                        errorsRepository.emit(result.cause)
                }
            }

            Action.OnGalleryClick -> {
                emitEvent(UiEvent.ShowGallery)
            }

            Action.OnDeleteAvatarClick -> {
                launchSafely(dispatcherIo) {
                    val result = deleteAvatar()
                    if (result is ResultOf.Success)
                        updateUiState { copy(profile = result.data) }
                    if (result is ResultOf.Fail)
                        errorsRepository.emit(result.cause)
                }
            }

            Action.OnChangeTwoFactorClick -> emitEvent(UiEvent.ShowTwoFactorDialog)

            is Action.OnTwoFactorAcceptButtonClick -> onChooseTwoFactorAction(action.twoFactor)

            Action.OnDeleteDialogDismiss -> emitEvent(UiEvent.HideDeleteProfileDialog)

            Action.OnLogoutDialogDismiss -> emitEvent(UiEvent.HideLogoutDialog)

            Action.OnDeleteProfileButtonClick -> emitEvent(UiEvent.ShowDeleteProfileDialog)

            Action.OnLogoutButtonClick -> emitEvent(UiEvent.ShowLogoutDialog)
        }
    }

    private fun onChooseTwoFactorAction(twoFactor: LoginMethod) {
        launchSafely(dispatcherIo) {
            // Unknown means two-factor is turned off. For example, choosing Unknown sends enabled
            // = false with method Unknown, and any other method sends enabled = true.
            val result = updateTwoFactor(
                enabled = twoFactor != LoginMethod.Unknown,
                method = twoFactor
            )
            if (result is ResultOf.Success)
                // Only the two two-factor fields are copied onto the profile current at that
                // moment, and a null profile stays null.
                updateUiState {
                    copy(
                        profile = profile?.copy(
                            twoFactorEnabled = result.data.enable,
                            twoFactorMethod = result.data.method
                        )
                    )
                }
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)
        }
        // This is emitted right after the launch, so the dialog closes without waiting for the
        // update to finish.
        emitEvent(UiEvent.HideTwoFactorDialog)
    }

    private fun onLogout() {
        launchSafely(dispatcherIo) {
            // The dialog is hidden before the logout call starts.
            emitEvent(UiEvent.HideLogoutDialog)
            val result = logout()
            if (result is ResultOf.Fail) errorsRepository.emit(result.cause)

            // The local profile is cleared whether logout succeeded or failed.
            clearProfile()
        }
    }

    private fun onDeleteProfile() {
        launchSafely(dispatcherIo) {
            val result = deleteUser()
            // Logout and clearing run only after a successful deletion. On failure the delete
            // dialog stays open and only the error is reported.
            if (result is ResultOf.Success) {
                emitEvent(UiEvent.HideDeleteProfileDialog)
                val logoutResult = logout()
                if (logoutResult is ResultOf.Fail)
                    errorsRepository.emit(logoutResult.cause)

                clearProfile()
            } else if (result is ResultOf.Fail)
                errorsRepository.emit(result.cause)
        }
    }
}
