/*
 * Defines a serializable route for the password change input step, carrying a login string.
 */
package com.belvavia.app.profile.password_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class InputScreen(
    val login: String
) : FlowRoute {
    /**
     * Same literal as SuccessDialog and SuccessScreen, so all three report one flow.
     */
    override val flowId: String = "password_change_flow_id"
}
