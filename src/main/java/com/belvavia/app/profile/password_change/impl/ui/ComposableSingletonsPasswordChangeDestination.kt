package com.belvavia.app.profile.password_change.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import com.belvavia.app.profile.password_change.impl.ui.components.SuccessDialog
import com.belvavia.app.profile.password_change.impl.ui.models.Action
import org.koin.core.scope.Scope

// Success dialog entry content; closing it forwards the close action to the view model
internal val successDialogEntryContent: @Composable (NavKey, Scope, PasswordChangeViewModel) -> Unit =
    { _, _, viewModel ->
        SuccessDialog(Modifier, { viewModel.onAction(Action.OnCloseButtonClick) })
    }
