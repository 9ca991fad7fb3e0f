/*
 * Declares a synchronous action that takes a UI state and returns nothing.
 */
package com.belvavia.app.monitoring.list.impl.domain

import com.belvavia.app.monitoring.list.impl.ui.models.UiState

internal interface TryToStartServiceUseCase {
    operator fun invoke(uiState: UiState)
}
