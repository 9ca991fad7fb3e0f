/*
 * Shows the sign-up cancel confirmation dialog and turns its accept and reject buttons into
 * close-confirm and close-cancel actions on the view model; navKey and scope are not read.
 */
package com.belvavia.app.auth.sign_up.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey

import com.belvavia.app.auth.sign_up.impl.ui.components.CancelConfirmDialog
import com.belvavia.app.auth.sign_up.impl.ui.models.Action

import org.koin.core.scope.Scope

@Composable
internal fun AuthSignUpCancelConfirmContent(
    navKey: NavKey,
    scope: Scope,
    viewModel: AuthSignUpViewModel,
) {
    // Both lambdas are remembered per view model, so recomposition keeps the same callback
    // instances.
    CancelConfirmDialog(
        onAccept = remember(viewModel) {
            {
                viewModel.onAction(Action.OnCloseConfirmButtonClick)
            }
        },
        onReject = remember(viewModel) {
            {
                viewModel.onAction(Action.OnCloseCancelButtonClick)
            }
        }
    )
}
