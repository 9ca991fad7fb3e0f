package com.belvavia.app.profile.edit.impl.ui.models

import com.belvavia.app.common.domain.models.LoginMethod

/**
 * User input from the profile edit screen and its dialogs and sheets, handled in
 * ProfileEditViewModel.onAction.
 */
internal sealed interface Action {
    data object Logout : Action
    data object DeleteProfile : Action
    data object OnBackButtonClick : Action
    data object OnBottomSheetDialogDismiss : Action
    data object OnChangeEmailButtonClick : Action
    data object OnChangePhoneButtonClick : Action
    data object OnChangePasswordButtonClick : Action
    data object OnChangeInfoButtonClick : Action
    data object OnAvatarClick : Action
    data object OnCameraClick : Action
    class OnChangeAvatar(val image: ByteArray) : Action
    data object OnGalleryClick : Action
    data object OnDeleteAvatarClick : Action
    data object OnChangeTwoFactorClick : Action
    data class OnTwoFactorAcceptButtonClick(val twoFactor: LoginMethod) : Action
    data object OnDeleteDialogDismiss : Action
    data object OnLogoutDialogDismiss : Action
    data object OnDeleteProfileButtonClick : Action
    data object OnLogoutButtonClick : Action
}
