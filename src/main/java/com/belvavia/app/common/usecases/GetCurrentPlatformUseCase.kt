/*
 * A functional interface, so a lambda can implement it; invoking it returns an AppPlatform.
 */
package com.belvavia.app.common.usecases

import com.belvavia.app.common.domain.models.AppPlatform

/**
 * Возвращает текущую запущеную [AppPlatform]
 */
fun interface GetCurrentPlatformUseCase {
    operator fun invoke(): AppPlatform
}
