/*
 * App-wide view model that, when created, keeps the vibration repository in step with the
 * vibration setting, turns on crash reporting and analytics, and logs an app-opened event. It
 * passes streams from repositories and managers to the UI, filtering or combining some of them on
 * the way. Vibration syncing and event removal run in viewModelScope, so they stop once the view
 * model is cleared.
 */
package com.belvavia.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.usecases.app.ObserveIsVibrationEnabledUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.lifecycle.api.LifecycleState
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.network_status.api.NetworkStatus
import com.belvavia.app.network_status.api.NetworkStatusManager
import com.belvavia.app.vibration.api.VibrationRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class AppViewModel(
    errorsRepository: ErrorsRepository,
    toastRepository: ToastRepository,
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    analytics: AppAnalytics,
    crashReporter: AppCrashReporter,
    lifecycleManager: LifecycleManager,
    networkStatusManager: NetworkStatusManager,
    logger: AppLogger,
    private val eventsRepository: AppEventsRepository,
    private val observeIsVibrationEnabledUseCase: ObserveIsVibrationEnabledUseCase,
    private val vibrationRepository: VibrationRepository,
) : ViewModel() {

    init {
        // Starts vibration syncing before analytics is enabled; the collection keeps running for
        // the view model's lifetime.
        prepareVibration()

        crashReporter.setEnabled(true)
        analytics.setEnabled(true)
        analytics.logEvent(AppAnalytics.Event.APP_OPENED)

        logger.d("Включили analytics и crashReporter")
    }

    private fun prepareVibration() {
        // Each value the setting emits is passed straight to setEnabled, so later changes apply
        // without restarting anything.
        observeIsVibrationEnabledUseCase()
            .onEach { vibrationRepository.setEnabled(it) }
            .launchIn(viewModelScope)
    }

    fun markEventAsRead() {
        // Runs in viewModelScope, so removal is cancelled if the view model is cleared before it
        // completes.
        viewModelScope.launch {
            eventsRepository.dropFirstVisibleEvent()
        }
    }

    val errors = errorsRepository.localizedErrors

    val events = eventsRepository.events

    /**
     * Empty toasts are dropped so the UI never receives one.
     */
    val toasts = toastRepository.toasts.filterNot { it.isEmpty() }

    /**
     * drop(1) skips the first value the flow emits, so collectors see only the values after it.
     */
    val isUserLoggedIn = isUserLoggedInUseCase.asFlow().drop(1)

    // Пока UI не видим и не активен, сеть считается доступной
    val isNetworkAvailable = combine(
        networkStatusManager.status.map { it == NetworkStatus.Available },
        lifecycleManager.lifecycle.map { it == LifecycleState.VisibleAndActive },
    ) { status, lifecycle -> status || !lifecycle }

    /**
     * Passed through unchanged from the network status manager.
     */
    val isVpnEnabled = networkStatusManager.isVpnEnabled
}
