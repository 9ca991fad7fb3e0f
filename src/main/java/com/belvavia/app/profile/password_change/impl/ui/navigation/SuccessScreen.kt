/*
 * Defines a serializable route for the password change success screen, holding the login.
 */
package com.belvavia.app.profile.password_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class SuccessScreen(
    val login: String
) : FlowRoute {
    /**
     * Matches the flow id of the other password change routes.
     */
    override val flowId: String = "password_change_flow_id"
}
