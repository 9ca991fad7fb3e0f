/*
 * Serializable navigation route that carries one ProfileUiModel as its argument and belongs to a
 * FlowRoute flow.
 */
package com.belvavia.app.profile.edit.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import kotlinx.serialization.Serializable

@Serializable
data class PhotoPickerBottomSheetRoute(
    val profile: ProfileUiModel,
) : FlowRoute {
    /**
     * Identical to the other two routes' flowId, so this sheet joins their flow.
     */
    override val flowId: String = "profile_edit_flow_id"
}
