/*
 * Serializable navigation route into the password-change flow that carries a login and reports
 * FLOW_ID as its flowId.
 */
package com.belvavia.app.profile.password_change.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeRoute(
    val login: String
) : FlowRoute {
    override val flowId: String = FLOW_ID

    companion object {
        const val FLOW_ID = "password_change_flow_id"
    }
}
