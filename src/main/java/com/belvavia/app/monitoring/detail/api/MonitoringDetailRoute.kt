/*
 * Defines the navigation route for the monitoring detail flow as a serializable object with one
 * fixed flow identifier.
 */
package com.belvavia.app.monitoring.detail.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val MONITORING_DETAIL_ROUTE_FLOW_ID = "monitoring_detail_route_flow_id"

@Serializable
internal data object MonitoringDetailRoute : FlowRoute {
    override val flowId: String = MONITORING_DETAIL_ROUTE_FLOW_ID // CHOOSE UNIQUE
}
