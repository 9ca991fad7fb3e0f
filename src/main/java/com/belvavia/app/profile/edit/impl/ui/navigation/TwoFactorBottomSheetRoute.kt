/*
 * Serializable navigation route that carries a ProfileUiModel and reports the fixed profile edit
 * flow id.
 */
package com.belvavia.app.profile.edit.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.serialization.Serializable

@Serializable
data class TwoFactorBottomSheetRoute(
    val profile: ProfileUiModel,
) : FlowRoute {

    override val flowId: String = "profile_edit_flow_id"
}
