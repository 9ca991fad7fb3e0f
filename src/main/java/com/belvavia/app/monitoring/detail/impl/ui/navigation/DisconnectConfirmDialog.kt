/*
 * Serializable navigation route with no arguments for the disconnect dialog; its flow id is copied
 * from MonitoringDetailRoute, so it reports the same flow.
 */
package com.belvavia.app.monitoring.detail.impl.ui.navigation

import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data object DisconnectConfirmDialog : FlowRoute {
    override val flowId: String = MonitoringDetailRoute.flowId
}
