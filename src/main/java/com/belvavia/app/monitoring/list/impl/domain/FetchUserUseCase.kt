/*
 * Declares a suspending action, called like a function, that takes and returns nothing.
 */
package com.belvavia.app.monitoring.list.impl.domain

interface FetchUserUseCase {
    suspend operator fun invoke()
}
