/*
 * Contract for removing the avatar; success carries the reloaded profile as a nullable UI model.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

interface DeleteAvatarUseCase {
    suspend operator fun invoke(): ResultOf<ProfileUiModel?>
}
