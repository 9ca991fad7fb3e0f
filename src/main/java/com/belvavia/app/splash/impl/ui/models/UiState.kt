/*
 * Splash screen state; the defaults start it loading, with no error, no pending update and
 * isRussianLanguage set to true.
 */
package com.belvavia.app.splash.impl.ui.models

import com.belvavia.app.common.domain.models.UpdateStatus

data class UiState(
    val updateStatus: UpdateStatus = UpdateStatus.None,
    val isRussianLanguage: Boolean = true,
    val isError: Boolean = false,
    val isLoading: Boolean = true,
)
