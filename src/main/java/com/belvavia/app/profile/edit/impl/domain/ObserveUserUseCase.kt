/*
 * Contract for a Flow of the profile as a UI model, whose items may be null.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.profile.common.ui.models.ProfileUiModel

import kotlinx.coroutines.flow.Flow

interface ObserveUserUseCase {
    operator fun invoke(): Flow<ProfileUiModel?>
}
