/*
 * Pairs the logger implementation with its logger interface as a single definition of one module.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import kotlin.DeprecationLevel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_logger_impl_di_AppLoggerModule_single(
  contributed: com.belvavia.app.logger.impl.AppLoggerImpl,
  binding0: com.belvavia.app.logger.api.AppLogger,
): Unit {
}
