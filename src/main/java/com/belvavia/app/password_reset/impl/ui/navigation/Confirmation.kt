/*
 * Declares the confirmation destination as a serializable singleton route whose flowId places it
 * in the password reset flow.
 */
package com.belvavia.app.password_reset.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.password_reset.api.PasswordResetRoute
import kotlinx.serialization.Serializable

@Serializable
internal data object Confirmation : AppRoute, FlowRoute {
    override val flowId: String = PasswordResetRoute.flowId
}
