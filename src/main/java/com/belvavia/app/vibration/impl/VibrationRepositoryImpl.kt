/*
 * Forwards each haptic request to a PlatformVibrationEngine owned by this instance, but only while
 * an in-memory enabled flag is set; cancel always passes through.
 */
package com.belvavia.app.vibration.impl

import android.app.Application
import com.belvavia.app.vibration.api.ImpactStyle
import com.belvavia.app.vibration.api.NotificationType
import com.belvavia.app.vibration.api.VibrationRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class VibrationRepositoryImpl(
    @param:Provided private val context: Application
) : VibrationRepository {

    private val engine = PlatformVibrationEngine(context)
    /**
     * Starts enabled and is held only in memory, so each new instance starts at true again.
     */
    private var _isEnabled: Boolean = true

    override fun setEnabled(isEnabled: Boolean) {
        _isEnabled = isEnabled
        // Turning haptics off also stops whatever is already playing, not only later requests.
        if (!_isEnabled) cancel()
    }

    override fun vibrate(durationMs: Long) = doIfEnabled { engine.vibrate(durationMs) }

    override fun vibratePattern(patternMs: LongArray) = doIfEnabled { engine.vibratePattern(patternMs) }

    override fun impact(style: ImpactStyle) = doIfEnabled { engine.impact(style) }

    override fun selectionChanged() = doIfEnabled { engine.selectionChanged() }

    override fun notification(type: NotificationType) = doIfEnabled { engine.notification(type) }

    override fun cancel() {
        engine.cancel()
    }

    private fun doIfEnabled(action: ()->Unit) {
        if(_isEnabled) {
            action()
        }
    }
}
