/*
 * Navigation route for creating a diary record; it carries no arguments.
 */
package com.belvavia.app.patient_dairy.crud.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

/**
 * A data object because the create screen needs no parameters.
 */
@Serializable
data object PatientDairyRecordCreateRoute : FlowRoute {
    override val flowId: String = PATIENT_DAIRY_RECORD_CRUD_FLOW_ID
}
