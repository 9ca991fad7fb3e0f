/*
 * Reports whether the monitoring detail should navigate up, based on three event-presence flows
 * from the events repository. The combined flow emits nothing until every source has emitted, then
 * emits again whenever any of them changes.
 */
package com.belvavia.app.monitoring.detail.impl.domain

import com.belvavia.app.common.domain.models.AppEvent
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Single

@Single(binds = [ObserveNavigateUpActionUseCase::class])
class ObserveNavigateUpActionUseCaseImpl(
    private val eventsRepository: AppEventsRepository
) : ObserveNavigateUpActionUseCase {

    override suspend fun invoke(): Flow<Boolean> {
        // The three flags are packed into a Triple and the error flag is then dropped. For
        // example, success false, error true, already-finished false gives false; if
        // already-finished is true, the result is true whatever the other two are.
        return combine(
            eventsRepository.observeHasEvent(AppEvent.MonitoringEvents.FinishedSuccess),
            eventsRepository.observeHasEvent(AppEvent.MonitoringEvents.FinishedError),
            eventsRepository.observeHasEvent(AppEvent.MonitoringEvents.FoundedDeviceAlreadyFinished)
        ) { finishedSuccess, finishedError, alreadyFinished ->
            Triple(finishedSuccess, finishedError, alreadyFinished)
        }.map { (finishedSuccess, _, alreadyFinished) ->
            // The error event alone does not trigger navigating up
            finishedSuccess || alreadyFinished
        }
    }
}
