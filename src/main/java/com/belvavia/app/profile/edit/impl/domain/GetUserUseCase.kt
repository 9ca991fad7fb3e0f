/*
 * Contract for a one-shot profile fetch that returns a nullable UI model inside ResultOf.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

interface GetUserUseCase {
    suspend operator fun invoke() : ResultOf<ProfileUiModel?>
}
