package com.belvavia.app.auth.start.impl.ui.models

/**
 * The start screen shows only fixed content, so its state holds no data.
 */
data object UiState {
    fun empty(): UiState = this
}
