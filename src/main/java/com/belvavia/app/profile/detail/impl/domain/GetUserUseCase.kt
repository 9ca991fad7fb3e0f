/*
 * Contract for a suspending, one-shot read whose ResultOf may carry a null ProfileUiModel.
 */
package com.belvavia.app.profile.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

fun interface GetUserUseCase {

    suspend operator fun invoke(): ResultOf<ProfileUiModel?>
}
