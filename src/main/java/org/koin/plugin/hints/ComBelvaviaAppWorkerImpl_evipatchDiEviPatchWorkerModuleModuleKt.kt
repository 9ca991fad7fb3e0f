/*
 * Lists EviPatchWorkerModule through a hidden overload that differs from its siblings only by
 * parameter type.
 */
@file:JvmName("ComBelvaviaAppWorkerImpl_evipatchDiEviPatchWorkerModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.worker.impl_evipatch.di.EviPatchWorkerModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: EviPatchWorkerModule): Unit {
    // Invocation always throws.
    throw IllegalStateException("Stub!")
}
