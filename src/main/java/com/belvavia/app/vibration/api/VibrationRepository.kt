/*
 * Haptics contract: an on/off switch, raw pulses and patterns, semantic feedback cues and cancel;
 * a plain pulse defaults to 30 ms.
 */
package com.belvavia.app.vibration.api

interface VibrationRepository {

    fun setEnabled(isEnabled: Boolean)

    fun vibrate(durationMs: Long = 30)
    fun vibratePattern(patternMs: LongArray)

    fun impact(style: ImpactStyle = ImpactStyle.Medium)
    fun selectionChanged()
    fun notification(type: NotificationType)

    fun cancel()
}
