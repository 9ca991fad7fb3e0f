/*
 * Declares a store of app events exposed as a flow, with suspending and non-suspending emission,
 * removal, dropping of the first visible event and clearing.
 */
package com.belvavia.app.common.domain.repositories

import com.belvavia.app.common.domain.models.AppEvent
import kotlinx.coroutines.flow.Flow

interface AppEventsRepository {

    suspend fun observeHasEvent(event: AppEvent): Flow<Boolean>

    val events: Flow<AppEvent?>

    suspend fun emit(event: AppEvent)

    fun tryEmit(event: AppEvent)

    suspend fun remove(event: AppEvent)

    suspend fun dropFirstVisibleEvent()

    suspend fun clear()
}
