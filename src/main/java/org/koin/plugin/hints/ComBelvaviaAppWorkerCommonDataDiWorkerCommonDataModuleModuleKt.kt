/*
 * Ties WorkerCommonDataModule to a configuration_default overload that source code cannot
 * reference.
 */
@file:JvmName("ComBelvaviaAppWorkerCommonDataDiWorkerCommonDataModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.worker.common.data.di.WorkerCommonDataModule

/**
 * HIDDEN, unlike ERROR, removes it from resolution entirely.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: WorkerCommonDataModule): Unit {
    throw IllegalStateException("Stub!")
}
