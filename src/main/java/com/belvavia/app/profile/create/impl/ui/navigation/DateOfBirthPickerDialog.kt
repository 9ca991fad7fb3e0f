/*
 * A stateless, serializable singleton route that implements FlowRoute.
 */
package com.belvavia.app.profile.create.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.create.api.ProfileCreateRoute

import kotlinx.serialization.Serializable

@Serializable
internal data object DateOfBirthPickerDialog : FlowRoute {
    /**
     * Reuses ProfileCreateRoute's flowId, so both routes report the same flow.
     */
    override val flowId: String = ProfileCreateRoute.flowId
}
