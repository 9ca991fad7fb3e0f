/*
 * Exposes sending, removing and clearing app events by passing each call straight to the events
 * repository, with no logic of its own.
 */
package com.belvavia.app.common.data.interactors

import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [AppEventsInteractor::class])
internal class AppEventsInteractorImpl(
    @Provided private val appEventsRepository: AppEventsRepository
) : AppEventsInteractor {

    /**
     * This suspends for as long as the repository's emit does, so callers must run it inside a
     * coroutine.
     */
    override suspend fun sendEvent(event: AppEvent) {
        appEventsRepository.emit(event)
    }

    override suspend fun removeEvent(event: AppEvent) {
        appEventsRepository.remove(event)
    }

    override suspend fun clear() {
        appEventsRepository.clear()
    }

}
