package com.belvavia.app.common.usecases.user

import kotlinx.coroutines.flow.Flow

interface IsUserLoggedInUseCase {

    /**
     * Статус авторизации
     *
     * Вход выполнен | Профиль заполнен / не заполнен | Вход не выполнен.
     */
    enum class Status {
        NotLoggedIn,
        ProfileNotCreated,
        LoggedInAndProfileCreated
    }

    /**
     * Выполнил ли пользователь вход в аккаунт?
     *
     * Эту функцию надо принимать также с учетом [asFlow]
     */
    suspend operator fun invoke(): Boolean

    /**
     * Возвращает статус авторизации аккаунта как [Flow]
     */
    fun asFlow(): Flow<Status>
}
