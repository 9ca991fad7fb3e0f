/*
 * Builds an EviDevice either from a scanned advertisement or from a stored type, address and name,
 * then stamps its first-connection time. Both paths run through tryAction, which makes up to three
 * attempts two seconds apart. If every attempt throws, it reports the last error to
 * ErrorsRepository and returns null.
 */
package com.belvavia.app.device.common.data.usecases

import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.device.common.domain.devices.EviDevice
import com.belvavia.app.device.common.domain.models.EviDeviceType
import com.belvavia.app.device.common.usecases.ConnectToDeviceUseCase
import com.belvavia.app.device.evipatch.api.usecases.GetEviPatchUseCase
import com.juul.kable.Advertisement
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDateTime
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [ConnectToDeviceUseCase::class])
class ConnectToDeviceUseCaseImpl(
    @Provided
    private val errorRepository: ErrorsRepository,
    @Provided
    private val getCurrentDateTime: GetCurrentDateTimeUseCase,
    @Provided
    private val getEviPatchUseCase: GetEviPatchUseCase
) : ConnectToDeviceUseCase {

    override suspend fun invoke(advertisement: Advertisement): EviDevice? {
        return tryAction {
            // Any advertised service UUID that matches a known type picks it. An advertisement with
            // no matching UUID, or none at all, is unsupported.
            val patch = when {
                EviDeviceType.EviPatch.uuid in advertisement.uuids -> getEviPatchUseCase.invoke(advertisement)
                else -> return@tryAction null
            }

            // The stamp runs inside the retried action, so it takes the current time. A null patch
            // skips it.
            patch?.apply { setFirstConnectionTime(getCurrentDateTime()) }
        }
    }

    override suspend fun invoke(
        type: EviDeviceType,
        address: String,
        name: String,
        firstConnectionTime: LocalDateTime?,
    ): EviDevice? {
        return tryAction {
            when (type) {
                EviDeviceType.EviPatch -> getEviPatchUseCase.invoke(name = name, address = address)
            }
        }?.apply { setFirstConnectionTime(firstConnectionTime ?: getCurrentDateTime()) }
    }

    private suspend fun tryAction(action: suspend () -> EviDevice?): EviDevice? {
        var lastError: Throwable? = null

        repeat(MAX_ATTEMPTS_COUNT) {
            try {
                // Any completed call, including an unsupported advertisement's early null, exits
                // at once. Only thrown errors are retried.
                return action()
            } catch (e: Throwable) {
                lastError = e
                // The delay also follows the third failure, so giving up takes about 6 seconds of
                // waiting.
                delay(2_000L)
            }
        }

        // Execution reaches this line only after every attempt threw, so lastError is set here.
        errorRepository.emit(lastError ?: AppThrowable.unknown())
        return null
    }

    private companion object {

        const val MAX_ATTEMPTS_COUNT = 3
    }
}
