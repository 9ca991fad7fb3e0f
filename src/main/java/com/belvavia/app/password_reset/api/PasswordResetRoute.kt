/*
 * Defines the serializable navigation route that opens the password reset flow and identifies that
 * flow by a fixed scope string.
 */
package com.belvavia.app.password_reset.api

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val PASSWORD_RESET_SCOPE_ID = "password_reset_scope"

@Serializable
data object PasswordResetRoute : AppRoute, FlowRoute {
    override val flowId: String = PASSWORD_RESET_SCOPE_ID
}
