/*
 * Drives the device vibrator, picking the platform call for raw durations, on/off patterns and
 * semantic cues by API level. The vibrator is looked up lazily and shared by all methods. Every
 * method but cancel returns silently on devices without a vibrator. Before Q, the semantic cues
 * fall back to vibrate or vibratePattern with fixed millisecond values, so those two methods also
 * handle the split at API level O.
 */
package com.belvavia.app.vibration.impl

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.belvavia.app.vibration.api.ImpactStyle
import com.belvavia.app.vibration.api.NotificationType

/**
 * Platform-specific part for vibration. Encapsulates platform internals (like VibratorManager).
 */
class PlatformVibrationEngine(private val context: Application) {

    /**
     * Resolved on first access: API 31 and later take the default vibrator from VibratorManager,
     * and earlier versions use the legacy vibrator service.
     */
    private val vibrator: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun vibrate(durationMs: Long = 30) {
        // With no vibrator hardware nothing is called and no error is raised.
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }

    fun vibratePattern(patternMs: LongArray) {
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timings = patternMs
            // Even indices vibrate at default amplitude and odd indices are silent, so [40, 20,
            // 40] gives 40 ms on, 20 off, 40 on; -1 plays it once without repeating.
            val amplitudes = IntArray(patternMs.size) { i -> if (i % 2 == 0) VibrationEffect.DEFAULT_AMPLITUDE else 0 }
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
        } else {
            // The legacy pattern begins with an off delay, so the leading 0 keeps the first entry
            // as an on pulse, matching the waveform branch.
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0L) + patternMs, -1)
        }
    }

    fun impact(style: ImpactStyle = ImpactStyle.Medium) {
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Medium and Heavy both map to the heavy click, and Soft plays a double click.
            val effectId = when (style) {
                ImpactStyle.Light -> VibrationEffect.EFFECT_TICK
                ImpactStyle.Medium -> VibrationEffect.EFFECT_HEAVY_CLICK
                ImpactStyle.Heavy -> VibrationEffect.EFFECT_HEAVY_CLICK
                ImpactStyle.Soft -> VibrationEffect.EFFECT_DOUBLE_CLICK
                ImpactStyle.Rigid -> VibrationEffect.EFFECT_CLICK
            }
            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
        } else {
            // Single pulse whose length grows with strength; for example, Heavy gives 35 ms
            // through vibrate.
            val dur = when (style) {
                ImpactStyle.Light -> 15L
                ImpactStyle.Medium -> 25L
                ImpactStyle.Heavy -> 35L
                ImpactStyle.Soft -> 15L
                ImpactStyle.Rigid -> 25L
            }
            vibrate(dur)
        }
    }

    fun selectionChanged() {
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {
            vibrate(12)
        }
    }

    fun notification(type: NotificationType) {
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effectId = when (type) {
                NotificationType.Success -> VibrationEffect.EFFECT_CLICK
                NotificationType.Warning -> VibrationEffect.EFFECT_DOUBLE_CLICK
                NotificationType.Error -> VibrationEffect.EFFECT_HEAVY_CLICK
            }
            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
        } else {
            // The patterns alternate on and off, starting on; Success is 20 ms on, 20 off, 20 on.
            val pattern = when (type) {
                NotificationType.Success -> longArrayOf(20, 20, 20)
                NotificationType.Warning -> longArrayOf(30, 30, 30, 30)
                NotificationType.Error -> longArrayOf(40, 20, 40)
            }
            vibratePattern(pattern)
        }
    }

    /**
     * Stops any ongoing vibration and skips the hasVibrator check.
     */
    fun cancel() {
        vibrator.cancel()
    }
}
