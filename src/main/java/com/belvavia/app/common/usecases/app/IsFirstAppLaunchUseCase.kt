package com.belvavia.app.common.usecases.app

/**
 * Первый ли это запуск приложения?
 */
fun interface IsFirstAppLaunchUseCase {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): Boolean
}
