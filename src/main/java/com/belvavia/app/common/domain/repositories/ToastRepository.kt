/*
 * Declares a channel that accepts toast messages and exposes them as a flow.
 */
package com.belvavia.app.common.domain.repositories

import kotlinx.coroutines.flow.Flow

interface ToastRepository {

    val toasts: Flow<String>

    fun emit(message: String)
}
