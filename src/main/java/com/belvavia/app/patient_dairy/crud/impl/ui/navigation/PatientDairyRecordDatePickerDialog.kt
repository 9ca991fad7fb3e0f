/*
 * Defines a serializable navigation route for the date picker dialog that carries an optional
 * record id.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class PatientDairyRecordDatePickerDialog(
    val recordId: String?,
) : FlowRoute {
    /**
     * Takes its flowId from PatientDairyRecordCreateRoute, the same value the add-tag dialog route
     * uses.
     */
    override val flowId: String = PatientDairyRecordCreateRoute.flowId
}
