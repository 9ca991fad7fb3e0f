/*
 * Serializable success-screen navigation destination that carries the isEmail flag as its route
 * data.
 */
package com.belvavia.app.profile.login_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.login_change.api.EmailChangeRoute
import kotlinx.serialization.Serializable

@Serializable
data class SuccessScreenRoute(
    val isEmail: Boolean,
) : FlowRoute {
    /**
     * Takes the same flowId as EmailChangeRoute, which places this screen in that route's flow.
     */
    override val flowId: String = EmailChangeRoute.flowId
}
