/*
 * Serializable dialog route whose title may be null while its text is required; its flow id is
 * taken from MonitoringDetailRoute.
 */
package com.belvavia.app.monitoring.detail.impl.ui.navigation

import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class HintDialog(
    val title: String?,
    val text: String,
) : FlowRoute {
    override val flowId: String = MonitoringDetailRoute.flowId
}
