/*
 * Defines the success step as a stateless serializable route; copying PasswordResetRoute.flowId
 * keeps it inside the same flow.
 */
package com.belvavia.app.password_reset.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.password_reset.api.PasswordResetRoute
import kotlinx.serialization.Serializable

@Serializable
internal data object Success : AppRoute, FlowRoute {
    override val flowId: String = PasswordResetRoute.flowId
}
