/*
 * Serializable navigation route that opens an instruction dialog for one InstructionId. As a
 * FlowRoute, it is grouped under the add-monitoring flow's id.
 */
package com.belvavia.app.monitoring.add.impl.ui.navigation

import com.belvavia.app.monitoring.add.api.MonitoringAddRoute
import com.belvavia.app.monitoring.add.impl.ui.models.UiState
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class InstructionDialogRoute(
    val instructionId: UiState.InstructionId
) : FlowRoute {
    /**
     * Copies MonitoringAddRoute's flowId, so this dialog counts as part of that same flow.
     */
    override val flowId: String = MonitoringAddRoute.flowId
}
