package com.belvavia.app.location_manager.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.lib.location_manager.impl.generated.resources.Res
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_accept_button
import obvalio.lib.location_manager.impl.generated.resources.permission_location_settings_dialog_reject_button
import org.jetbrains.compose.resources.stringResource

/**
 * A RowScope content lambda rebuilt on every read, like the question-dialog buttons.
 */
internal val settingsAcceptButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_settings_dialog_accept_button))
    }

/**
 * The string resource is resolved at composition time, not when this property is declared.
 */
internal val settingsRejectButton: @Composable (RowScope.() -> Unit)
    get() = {
        Text(stringResource(Res.string.permission_location_settings_dialog_reject_button))
    }
