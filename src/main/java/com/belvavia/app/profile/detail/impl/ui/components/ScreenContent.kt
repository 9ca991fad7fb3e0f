package com.belvavia.app.profile.detail.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.feature.profile.detail.impl.generated.resources.Res
import obvalio.feature.profile.detail.impl.generated.resources.profile_edit_button
import org.jetbrains.compose.resources.stringResource

// Content of the edit button.
@Suppress("FunctionNaming")
internal val profileEditButtonLambda: (@Composable RowScope.() -> Unit) = {
    Text(stringResource(Res.string.profile_edit_button))
}
