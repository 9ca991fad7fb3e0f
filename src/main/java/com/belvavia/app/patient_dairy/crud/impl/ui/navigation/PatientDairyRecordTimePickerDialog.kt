/*
 * Serializable navigation route for the time-picker dialog, carrying a record id that may be null.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import kotlinx.serialization.Serializable

@Serializable
data class PatientDairyRecordTimePickerDialog(
    val recordId: String?,
) : FlowRoute {
    /**
     * Takes the flow id of PatientDairyRecordCreateRoute instead of defining its own.
     */
    override val flowId: String = PatientDairyRecordCreateRoute.flowId
}
