package com.belvavia.app.common.usecases

/**
 * Функционал для данных в буфер обмена
 */
fun interface CopyToClipboardUseCase {
    /**
     * Takes plain text only; a lambda can implement this fun interface.
     */
    operator fun invoke(text: String)
}
