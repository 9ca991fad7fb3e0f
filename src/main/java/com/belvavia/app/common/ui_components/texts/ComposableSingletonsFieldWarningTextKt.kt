package com.belvavia.app.common.ui_components.texts

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFieldWarningTextKt {
    // Sample content showing a warning text.
    internal val lambda: @Composable () -> Unit = @Composable {
        // Fixed Russian sample message passed as the warning text.
        FieldWarningText("Какое то предупреждение")
    }
}
