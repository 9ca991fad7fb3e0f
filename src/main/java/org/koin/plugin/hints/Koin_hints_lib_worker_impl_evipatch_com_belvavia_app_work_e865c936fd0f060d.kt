/*
 * Holds hidden, Unit-returning markers for the EviPatch worker module, one per definition. The
 * name suffix gives each definition's kind, and the parameters give the contributed type and its
 * binding.
 */
package org.koin.plugin.hints

import com.belvavia.app.di.domain.WorkerEviPatch
import com.belvavia.app.worker.api.Worker
import com.belvavia.app.worker.impl_evipatch.EviPatchWorker
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCase
import com.belvavia.app.worker.impl_evipatch.domain.SetEviPatchOfflineUseCaseImpl

/**
 * Unlike the single below, this factory adds a qualifierType parameter, which tags the Worker
 * binding with WorkerEviPatch.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_worker_impl_evipatch_di_EviPatchWorkerModule_factory(contributed: EviPatchWorker, binding0: Worker, qualifierType: WorkerEviPatch): Unit =
    Unit

@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_worker_impl_evipatch_di_EviPatchWorkerModule_single(contributed: SetEviPatchOfflineUseCaseImpl, binding0: SetEviPatchOfflineUseCase): Unit =
    Unit
