/*
 * Serializable route for the share code dialog that carries a report id; every instance reports
 * the same fixed flow id.
 */
package com.belvavia.app.reports.detail.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
data class ShareCodeDialog(
    val reportId: String
) : FlowRoute {
    override val flowId: String = "report_detail_route"
}
