/*
 * Defines a serializable dialog route in the password change flow that carries the login.
 */
package com.belvavia.app.profile.password_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class SuccessDialog(
    val login: String)
    : FlowRoute {
    /**
     * Shares its flow id with InputScreen and SuccessScreen.
     */
    override val flowId: String = "password_change_flow_id"
}
