/*
 * Contract for uploading avatar image bytes, returning the resulting profile as a nullable UI
 * model.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

interface UploadAvatarUseCase {
    suspend operator fun invoke(image: ByteArray): ResultOf<ProfileUiModel?>
}
