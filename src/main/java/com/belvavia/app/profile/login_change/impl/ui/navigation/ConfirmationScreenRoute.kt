/*
 * A serializable navigation route to the confirmation screen that carries only the isEmail flag.
 */
package com.belvavia.app.profile.login_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.login_change.api.EmailChangeRoute
import kotlinx.serialization.Serializable

@Serializable
internal data class ConfirmationScreenRoute(
    val isEmail: Boolean
) : FlowRoute {
    /**
     * Uses EmailChangeRoute's flowId, so this route joins that flow.
     */
    override val flowId: String = EmailChangeRoute.flowId
}
