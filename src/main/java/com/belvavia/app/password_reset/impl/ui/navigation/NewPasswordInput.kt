/*
 * Defines the new-password entry step as a serializable route object that shares its flowId with
 * PasswordResetRoute, grouping it into that flow.
 */
package com.belvavia.app.password_reset.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.password_reset.api.PasswordResetRoute
import kotlinx.serialization.Serializable

@Serializable
internal data object NewPasswordInput : AppRoute, FlowRoute {
    override val flowId: String = PasswordResetRoute.flowId
}
