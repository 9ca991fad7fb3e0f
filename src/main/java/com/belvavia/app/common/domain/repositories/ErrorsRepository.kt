/*
 * Declares a channel that accepts thrown errors and exposes them raw and as localized text.
 */
package com.belvavia.app.common.domain.repositories

import kotlinx.coroutines.flow.Flow

interface ErrorsRepository {

    val errors: Flow<Throwable>

    fun emit(error: Throwable)

    val localizedErrors: Flow<String>
}
