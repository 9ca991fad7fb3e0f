/*
 * Serializable singleton navigation route for the monitoring add flow, which exposes one fixed
 * flow id string.
 */
package com.belvavia.app.monitoring.add.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val MONITORING_ADD_ROUTE_FLOW_ID = "monitoring_add_route_flow_id"

@Serializable
data object MonitoringAddRoute : FlowRoute{
    override val flowId: String = MONITORING_ADD_ROUTE_FLOW_ID
}
