/*
 * Screen state holding the profile, which is null until loaded, and a button state derived from
 * it.
 */
package com.belvavia.app.profile.detail.impl.ui.models

import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

data class UiState(
    val profile: ProfileUiModel?,
) {
    companion object {
        fun empty() =
            UiState(
                profile = null,
            )
    }

    /**
     * Declared in the body, so it is left out of equals and copy parameters. Each copy still
     * recomputes it from the profile.
     */
    val buttonState: ButtonState =
        if (profile == null) {
            ButtonState.Loading()
        } else {
            ButtonState.Filled(true)
        }
}
