/*
 * Returns a Flow<Boolean> that callers collect to follow the vibration-enabled flag.
 */
package com.belvavia.app.common.usecases.app

import kotlinx.coroutines.flow.Flow

fun interface ObserveIsVibrationEnabledUseCase {
    operator fun invoke(): Flow<Boolean>
}
