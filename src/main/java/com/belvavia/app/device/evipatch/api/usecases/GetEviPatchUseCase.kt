/*
 * Builds an EviPatch either from a name and address pair or from a Kable scan advertisement; both
 * overloads suspend.
 */
package com.belvavia.app.device.evipatch.api.usecases

import com.belvavia.app.device.evipatch.api.EviPatch
import com.juul.kable.Advertisement

interface GetEviPatchUseCase {

    suspend operator fun invoke(
        name: String,
        address: String,
    ): EviPatch

    suspend operator fun invoke(
        advertisement: Advertisement
    ): EviPatch

}
