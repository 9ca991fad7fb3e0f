/*
 * Implements AppLogger by forwarding each call to Napier, passing the tag and throwable through
 * unchanged. Nothing is logged until init(true) has installed a DebugAntilog as Napier's output.
 * Every logging method goes through runInitialized, which drops the call while the flag is still
 * false. So init must run before any logging, and after init(false) all output is silently
 * discarded.
 */
package com.belvavia.app.logger.impl

import com.belvavia.app.logger.api.AppLogger
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import org.koin.core.annotation.Single

@Single(binds = [AppLogger::class])
internal class AppLoggerImpl : AppLogger {

    /**
     * Set only by init(true) and never reset afterwards.
     */
    private var isInitialized: Boolean = false

    override fun init(isDebug: Boolean) {
        // With isDebug false the flag stays false, so every later call is a no-op, but a later
        // init(true) still enables logging.
        if (!isDebug) return
        Napier.base(DebugAntilog())
        isInitialized = true
    }

    override fun i(message: String) {
        runInitialized {
            Napier.i(message)
        }
    }

    override fun i(tag: String, message: String) {
        runInitialized {
            Napier.i(message, tag = tag)
        }
    }

    override fun d(message: String) {
        runInitialized {
            Napier.d(message)
        }
    }

    override fun d(tag: String, message: String) {
        runInitialized {
            Napier.d(message, tag = tag)
        }
    }

    override fun w(message: String) {
        runInitialized {
            Napier.w(message)
        }
    }

    override fun w(tag: String, message: String) {
        runInitialized {
            Napier.w(message, tag = tag)
        }
    }

    override fun e(message: String) {
        runInitialized {
            Napier.e(message)
        }
    }

    override fun e(error: Throwable) {
        runInitialized {
            // Passes an empty message so that the output carries only the throwable.
            Napier.e(message = "", throwable = error)
        }
    }

    override fun e(tag: String, message: String) {
        runInitialized {
            Napier.e(message, tag = tag)
        }
    }

    override fun e(tag: String, error: Throwable) {
        runInitialized {
            Napier.e(message = "", throwable = error, tag = tag)
        }
    }

    override fun e(tag: String, message: String, error: Throwable) {
        runInitialized {
            Napier.e(message, throwable = error, tag = tag)
        }
    }

    private fun runInitialized(func: () -> Unit) {
        if (isInitialized) {
            func.invoke()
        }
    }
}
