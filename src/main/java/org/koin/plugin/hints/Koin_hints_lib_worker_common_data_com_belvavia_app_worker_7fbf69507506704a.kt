/*
 * Marks, through one hidden empty function, that the worker common data module contributes
 * WriteSystemDairyRecordUseCaseImpl as a single bound to WriteSystemDairyRecordUseCase.
 */
package org.koin.plugin.hints

import com.belvavia.app.worker.common.data.usecases.WriteSystemDairyRecordUseCaseImpl
import com.belvavia.app.worker.common.usecases.WriteSystemDairyRecordUseCase

@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun componentscan_com_belvavia_app_worker_common_data_di_WorkerCommonDataModule_single(contributed: WriteSystemDairyRecordUseCaseImpl, binding0: WriteSystemDairyRecordUseCase): Unit =
    Unit
