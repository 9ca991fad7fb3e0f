/*
 * Navigation route for showing one diary record, identified by its record id.
 */
package com.belvavia.app.patient_dairy.crud.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

/**
 * recordId is the only constructor value, so it is the route's argument.
 */
@Serializable
data class PatientDairyRecordDetailRoute(val recordId: String) : FlowRoute {
    override val flowId: String = PATIENT_DAIRY_RECORD_CRUD_FLOW_ID
}
