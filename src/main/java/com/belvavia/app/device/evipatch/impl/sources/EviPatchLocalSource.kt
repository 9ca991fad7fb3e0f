/*
 * A store of EVI patch state, read through flows and written through suspending setters. Most
 * flows have a matching update function. The ECG buffer has no setter of its own, and clear() does
 * not suspend.
 */
package com.belvavia.app.device.evipatch.impl.sources

import com.belvavia.app.device.evipatch.api.models.EviDeviceInfo
import com.belvavia.app.device.evipatch.api.models.EviDeviceStatus
import com.belvavia.app.device.evipatch.impl.models.RawEcgBuffer
import com.juul.kable.State
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

internal interface EviPatchLocalSource {

  val info: Flow<EviDeviceInfo?>

  val status: Flow<EviDeviceStatus?>

  val firstConnectionTime: Flow<LocalDateTime?>

  val isDisconnecting: Flow<Boolean>

  val deviceConnectionState: Flow<State?>

  val rawEcgBuffer: Flow<RawEcgBuffer>

  /**
   * This flow is nullable, but updateHeartRate and updateBatteryLevel accept only non-null Int
   * values.
   */
  val heartRate: Flow<Int?>

  val batteryLevel: Flow<Int?>

  suspend fun updateInfo(info: EviDeviceInfo?)

  suspend fun updateStatus(status: EviDeviceStatus?)

  suspend fun updateFirstConnectionTime(time: LocalDateTime?)

  suspend fun updateIsDisconnecting(isDisconnecting: Boolean)

  suspend fun updateDeviceConnectionState(state: State?)

  suspend fun updateActualChunks(chunks: List<Int>)

  suspend fun updateHeartRate(heartRate: Int)

  suspend fun updateBatteryLevel(batteryLevel: Int)

  /**
   * It does not suspend, so it can be called outside a coroutine.
   */
  fun clear()
}
