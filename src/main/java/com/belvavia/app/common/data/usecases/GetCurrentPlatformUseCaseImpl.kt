/*
 * Reports Android as the current platform on every call, with no state or lookups.
 */
package com.belvavia.app.common.data.usecases

import com.belvavia.app.common.domain.models.AppPlatform
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase

class GetCurrentPlatformUseCaseImpl : GetCurrentPlatformUseCase {

    override fun invoke(): AppPlatform {
        return AppPlatform.Android
    }
}
