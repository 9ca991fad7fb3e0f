/*
 * As a data object, this serializable route has no arguments and a single instance, and it reports
 * MonitoringDetailRoute's flow id.
 */
package com.belvavia.app.monitoring.detail.impl.ui.navigation

import com.belvavia.app.monitoring.detail.api.MonitoringDetailRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

/** Диалог подтверждения остановки. */
@Serializable
internal data object StopConfirmDialog : FlowRoute {
    override val flowId: String = MonitoringDetailRoute.flowId
}
