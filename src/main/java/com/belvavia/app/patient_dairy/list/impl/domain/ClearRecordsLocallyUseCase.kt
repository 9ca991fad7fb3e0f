/*
 * Contract for a suspend call that clears the records held locally.
 */
package com.belvavia.app.patient_dairy.list.impl.domain

interface ClearRecordsLocallyUseCase {
    suspend operator fun invoke()
}
