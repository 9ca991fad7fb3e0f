package com.belvavia.app.common.usecases.session

/**
 * Завершает текущую сессию и разлогинивается
 */
fun interface ForceLogoutUseCase {
    /**
     * Callers should await completion before treating the session as ended.
     */
    suspend operator fun invoke()
}
