/*
 * A suspending action with no arguments or result, so it must run inside a coroutine.
 */
package com.belvavia.app.common.usecases.app

fun interface SetLanguageWarningConfirmedUseCase {
    suspend operator fun invoke()
}
