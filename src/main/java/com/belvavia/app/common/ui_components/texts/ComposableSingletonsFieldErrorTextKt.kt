package com.belvavia.app.common.ui_components.texts

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFieldErrorTextKt {
    // Sample content showing an error text.
    internal val lambda: @Composable () -> Unit = @Composable {
        // Fixed Russian sample message passed as the error text.
        FieldErrorText("Какая то ошибка")
    }
}
