package com.belvavia.app.profile.edit.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.serialization.Serializable

@Serializable
data class ProfileEditRoute(
    val profile: ProfileUiModel,
) : FlowRoute {
    // Kept out of the constructor so that equality, copy and toString depend on the profile only.
    override val flowId: String = PROFILE_EDIT_FLOW_ID

    companion object {
        /**
         * Exposes the same id as the property without needing a route instance.
         */
        const val FLOW_ID = PROFILE_EDIT_FLOW_ID
    }
}

/**
 * Single source for both the property and the companion constant, so the two cannot drift apart.
 */
private const val PROFILE_EDIT_FLOW_ID = "profile_edit_flow_id"
