package com.belvavia.app.common.usecases.app

/**
 * Пользователь проинформирован о том, что если он поменял язык, а приложение почему то до сих пор системно
 * на другом языке, то чтобы поменять язык приложения и на другом системном языке, придется дать разрешение на это
 */
fun interface IsLanguageWarningConfirmedUseCase {
    /**
     * Read side of SetLanguageWarningConfirmedUseCase; this is suspend, so call it from a
     * coroutine.
     */
    suspend operator fun invoke(): Boolean
}
