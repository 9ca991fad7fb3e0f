package com.belvavia.app.common.usecases

/**
 * Закрывает приложение. Поведение может отличаться для разных платформ.
 */
fun interface CloseAppUseCase {
    /**
     * Single-method fun interface, so a lambda can serve as the implementation.
     */
    operator fun invoke()
}
