/*
 * Carries ReportsListModule as the parameter type of a function that no Kotlin source may call.
 */
@file:JvmName("ComBelvaviaAppReportsListImplDiReportsListModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.reports.list.impl.di.ReportsListModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: ReportsListModule): Unit {
    // Reaching this body always throws.
    throw IllegalStateException("Stub!")
}
