package com.belvavia.app.location_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.location_manager.impl.generated.resources.Res
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_accept_button
import obvalio.lib.location_manager.impl.generated.resources.permission_location_question_dialog_reject_button
import org.jetbrains.compose.resources.stringResource

/**
 * Each read builds a new lambda through the getter; its RowScope receiver fits Material3 button
 * content slots.
 */
internal val questionRejectButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_question_dialog_reject_button))
    }

/**
 * The label is looked up only when composed, so it follows the current locale.
 */
internal val questionAcceptButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_question_dialog_accept_button))
    }
