/*
 * Single suspend action that puts the EviPatch into the offline state.
 */
package com.belvavia.app.worker.impl_evipatch.domain

fun interface SetEviPatchOfflineUseCase {
    suspend operator fun invoke()
}
