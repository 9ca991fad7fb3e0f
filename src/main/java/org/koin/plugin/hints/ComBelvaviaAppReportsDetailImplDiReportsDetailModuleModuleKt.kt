/*
 * Names ReportsDetailModule only through the parameter type of a hidden function; JvmName sets the
 * JVM facade class to exactly this string.
 */
@file:JvmName("ComBelvaviaAppReportsDetailImplDiReportsDetailModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.reports.detail.impl.di.ReportsDetailModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: ReportsDetailModule): Unit {
    // Any call fails at once.
    throw IllegalStateException("Stub!")
}
