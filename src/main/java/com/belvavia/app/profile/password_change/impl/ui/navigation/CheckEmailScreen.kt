/*
 * A serializable route for the email-check step that carries the login and belongs to the password
 * change flow.
 */
package com.belvavia.app.profile.password_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailScreen(val login: String) : FlowRoute {
    override val flowId: String = "password_change_flow_id"
}
