/*
 * Serializable singleton route that serves as both an AppRoute and a FlowRoute.
 */
package com.belvavia.app.patient_dairy.list.api

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

/**
 * File-private, so this route's flowId is the only place it is read.
 */
private const val PATIENT_DAIRY_LIST_FLOW_ID = "patient_dairy_list_flow_id"

@Serializable
data object PatientDairyListRoute : AppRoute, FlowRoute {
    override val flowId: String = PATIENT_DAIRY_LIST_FLOW_ID
}
