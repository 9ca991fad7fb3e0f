/*
 * Serializable navigation route that carries one ProfileUiModel as its argument and belongs to a
 * FlowRoute flow.
 */
package com.belvavia.app.profile.edit.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.serialization.Serializable

@Serializable
data class LogoutConfirmDialogRoute(
    val profile: ProfileUiModel,
) : FlowRoute {
    /**
     * Matches the delete and photo-picker routes' flowId, placing all three in one flow.
     */
    override val flowId: String = "profile_edit_flow_id"
}
