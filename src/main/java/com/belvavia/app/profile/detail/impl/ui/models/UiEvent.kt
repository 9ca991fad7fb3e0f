/*
 * One-off navigation requests; the edit request carries the loaded profile.
 */
package com.belvavia.app.profile.detail.impl.ui.models

import com.belvavia.app.profile.common.ui.models.ProfileUiModel

sealed interface UiEvent {
    data object NavigateUp : UiEvent

    data class NavigateEdit(val profileUiModel: ProfileUiModel) : UiEvent
}
