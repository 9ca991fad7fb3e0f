/*
 * Serializable navigation route carrying a report id, whose flow id is one companion constant
 * shared by every instance regardless of reportId.
 */
package com.belvavia.app.reports.detail.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val REPORT_DETAIL_ROUTE_FLOW_ID = "report_detail_route"

@Serializable
data class ReportDetailRoute(
    val reportId: String,
): FlowRoute {
    override val flowId: String = FLOW_ID

    companion object {
        const val FLOW_ID = REPORT_DETAIL_ROUTE_FLOW_ID
    }
}
