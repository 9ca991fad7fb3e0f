/*
 * A stateless, serializable singleton route that implements FlowRoute.
 */
package com.belvavia.app.profile.create.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.create.api.ProfileCreateRoute

import kotlinx.serialization.Serializable

@Serializable
internal data object GenderPickerBottomSheetDialog : FlowRoute {
    /**
     * Takes ProfileCreateRoute's flowId, so this route reports the same flow id.
     */
    override val flowId: String = ProfileCreateRoute.flowId
}
