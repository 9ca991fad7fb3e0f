/*
 * Screen state holding one optional profile model; empty() gives the state with no profile.
 */
package com.belvavia.app.profile.edit.impl.ui.models

import com.belvavia.app.profile.common.ui.models.ProfileUiModel

internal data class UiState(val profile: ProfileUiModel?)
{
    companion object
    {
        fun empty(): UiState = UiState(null)
    }
}
