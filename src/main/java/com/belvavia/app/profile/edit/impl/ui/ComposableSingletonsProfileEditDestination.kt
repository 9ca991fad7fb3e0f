/*
 * Holds composable lambdas for the profile edit screen's confirm dialogs and bottom sheets. Each
 * one takes a NavKey, a Koin Scope and the ProfileEditViewModel, and ignores the first two. User
 * choices become Action values sent to viewModel.onAction, so the view model decides what happens
 * next. Only the photo picker lambda reads the view model's UI state.
 */
package com.belvavia.app.profile.edit.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.profile.edit.impl.ui.compoents.ChooseTwoFactorBottomSheetDialog
import com.belvavia.app.profile.edit.impl.ui.compoents.EditProfileConfirmDialog
import com.belvavia.app.profile.edit.impl.ui.compoents.PhotoPickerBottomSheetDialog
import com.belvavia.app.profile.edit.impl.ui.models.Action
import obvalio.feature.profile.edit.impl.generated.resources.Res
import obvalio.feature.profile.edit.impl.generated.resources.profile_delete_dialog_text
import obvalio.feature.profile.edit.impl.generated.resources.profile_delete_dialog_title
import obvalio.feature.profile.edit.impl.generated.resources.profile_logout_dialog_text
import obvalio.feature.profile.edit.impl.generated.resources.profile_logout_dialog_title
import org.jetbrains.compose.resources.stringResource
import org.koin.core.scope.Scope

/**
 * Each lambda is created once, when the object is first accessed, and the same instance is reused
 * afterwards.
 */
internal object ComposableSingletonsProfileEditDestination {
    /**
     * Logout confirmation: confirming sends Action.Logout, and cancelling sends the logout dialog
     * dismiss action.
     */
    internal val `lambda-258729527` =
        @Composable { _: NavKey, _: Scope, viewModel: ProfileEditViewModel ->
            EditProfileConfirmDialog(
                title = stringResource(Res.string.profile_logout_dialog_title),
                text = stringResource(Res.string.profile_logout_dialog_text),
                onConfirmClick = { viewModel.onAction(Action.Logout) },
                onCancelClick = { viewModel.onAction(Action.OnLogoutDialogDismiss) },
            )
        }

    /**
     * Delete confirmation: this mirrors the logout dialog but sends the delete and delete-dismiss
     * actions.
     */
    internal val `lambda-126405782` =
        @Composable { _: NavKey, _: Scope, viewModel: ProfileEditViewModel ->
            EditProfileConfirmDialog(
                title = stringResource(Res.string.profile_delete_dialog_title),
                text = stringResource(Res.string.profile_delete_dialog_text),
                onConfirmClick = { viewModel.onAction(Action.DeleteProfile) },
                onCancelClick = { viewModel.onAction(Action.OnDeleteDialogDismiss) }
            )
        }

    /**
     * The login method chosen in the sheet is wrapped in the accept-button action as its twoFactor
     * value.
     */
    internal val `lambda-5917963` =
        @Composable { _: NavKey, _: Scope, viewModel: ProfileEditViewModel ->
            ChooseTwoFactorBottomSheetDialog(
                onChooseTwoFactor = { loginMethod ->
                    viewModel.onAction(
                        Action.OnTwoFactorAcceptButtonClick(
                            twoFactor = loginMethod,
                        )
                    )
                }
            )
        }

    /**
     * uiState is collected with lifecycle awareness, so the sheet recomposes when the profile
     * image changes.
     */
    internal val `lambda-138241708` =
        @Composable { _: NavKey, _: Scope, viewModel: ProfileEditViewModel ->
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // canDelete is false when the profile or its image is null. Each click sends its own
            // action first and then OnBottomSheetDialogDismiss, so the sheet closes after the
            // choice is handled.
            PhotoPickerBottomSheetDialog(
                canDelete = uiState.profile?.image != null,
                onGalleryClick = {
                    viewModel.onAction(Action.OnGalleryClick)
                    viewModel.onAction(Action.OnBottomSheetDialogDismiss)
                },
                onCameraClick = {
                    viewModel.onAction(Action.OnCameraClick)
                    viewModel.onAction(Action.OnBottomSheetDialogDismiss)
                },
                onDeleteClick = {
                    viewModel.onAction(Action.OnDeleteAvatarClick)
                    viewModel.onAction(Action.OnBottomSheetDialogDismiss)
                },
            )
        }
}
