/*
 * Serializable navigation route that carries one ProfileUiModel as its argument and belongs to a
 * FlowRoute flow.
 */
package com.belvavia.app.profile.edit.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.serialization.Serializable

@Serializable
data class DeleteProfileConfirmDialogRoute(
    val profile: ProfileUiModel,
) : FlowRoute {
    /**
     * Same literal as the logout and photo-picker routes, so all three share one flow.
     */
    override val flowId: String = "profile_edit_flow_id"
}
