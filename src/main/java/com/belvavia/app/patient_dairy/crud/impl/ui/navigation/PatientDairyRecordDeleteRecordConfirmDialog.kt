/*
 * Serializable flow route whose only argument is a nullable record id.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.crud.api.PatientDairyRecordCreateRoute
import kotlinx.serialization.Serializable

@Serializable
data class PatientDairyRecordDeleteRecordConfirmDialog(
    val recordId: String?
) : FlowRoute {
    /**
     * Copied from PatientDairyRecordCreateRoute, so this route reports that route's flow id.
     */
    override val flowId: String = PatientDairyRecordCreateRoute.flowId
}
