/*
 * Tears down a user session by stopping the BLE service, clearing the patch, device, profile,
 * diary and app-event data, and then removing authorization data. Each step runs through
 * runSafely, so a failing step is logged and the later steps still run. The whole sequence runs
 * under NonCancellable, so cancelling the caller does not stop it partway.
 */
package com.belvavia.app.session

import com.belvavia.app.ble_service.api.BleService
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.device.common.domain.repositories.DeviceRepository
import com.belvavia.app.device.evipatch.api.repositories.EviPatchRepository
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin singleton bound to ForceLogoutUseCase; each dependency below is resolved lazily on first
 * access through inject.
 */
@Single([ForceLogoutUseCase::class])
class ForceLogoutUseCaseImpl: ForceLogoutUseCase, KoinComponent {
    private val bleService by inject<BleService>()
    private val userPreferencesRepository by inject<UserPreferencesRepository>()
    private val profileRepository by inject<ProfileRepository>()
    private val patientDairyRepository by inject<PatientDairyRepository>()
    private val deviceRepository by inject<DeviceRepository>()
    private val eviPatchRepository by inject<EviPatchRepository>()
    private val appEventsInteractor by inject<AppEventsInteractor>()
    private val logger by inject<AppLogger>()

    override suspend fun invoke() = withContext(NonCancellable) {
        runSafely("stop ble service") { bleService.stop() }
        runSafely("clear eviPatch cache") { eviPatchRepository.clear() }
        runSafely("clear device cache") { deviceRepository.deleteDevice() }
        runSafely("clear profile cache") { profileRepository.clear() }
        runSafely("clear patient dairy cache") { patientDairyRepository.clearAll() }
        runSafely("clear app events") { appEventsInteractor.clear() }
        // Authorization data is removed last, so it is still stored while every earlier step runs.
        runSafely("clear authorization data") { userPreferencesRepository.removeAuthorizationData() }
    }

    private suspend inline fun runSafely(operation: String, crossinline block: suspend () -> Any?) {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than logged; on the JVM, kotlinx.coroutines'
            // CancellationException is this same java.util.concurrent type.
            if (e is CancellationException) throw e
            // A failure is only logged at debug level, for example "Failed to clear profile cache:
            // …", and nothing is reported to the caller.
            logger.d(TAG, "Failed to $operation: $e")
        }
    }

    private companion object {
        const val TAG = "ForceLogoutUseCase"
    }
}
