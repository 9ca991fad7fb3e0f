/*
 * Defines a serializable navigation route for the add-tag dialog that carries an optional record
 * id.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class PatientDairyRecordAddTagDialog(
    val recordId: String?,
) : FlowRoute {
    /**
     * Takes its flowId from PatientDairyRecordCreateRoute instead of defining its own value.
     */
    override val flowId: String = PatientDairyRecordCreateRoute.flowId
}
