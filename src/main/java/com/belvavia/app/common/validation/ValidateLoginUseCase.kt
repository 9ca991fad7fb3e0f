package com.belvavia.app.common.validation

/**
 * Проверяет, будет ли такой логин валидным
 */
fun interface ValidateLoginUseCase {
    /**
     * Returns only true or false and gives no reason for a rejection.
     */
    operator fun invoke(login: String): Boolean
}
