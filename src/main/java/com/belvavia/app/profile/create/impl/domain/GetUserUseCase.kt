/*
 * Suspending contract that loads a Profile wrapped in ResultOf.
 */
package com.belvavia.app.profile.create.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.profile.common.domain.models.Profile

internal interface GetUserUseCase {
    suspend operator fun invoke(): ResultOf<Profile>
}
