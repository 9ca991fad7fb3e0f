/*
 * Contract for a Flow of profile UI models whose emissions may be null.
 */
package com.belvavia.app.profile.detail.impl.domain

import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.coroutines.flow.Flow

fun interface ObserveUserUseCase {

    operator fun invoke(): Flow<ProfileUiModel?>
}
