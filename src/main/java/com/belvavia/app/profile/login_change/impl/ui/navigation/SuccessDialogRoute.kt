/*
 * Serializable success-dialog navigation destination that carries the isEmail flag as its route
 * data.
 */
package com.belvavia.app.profile.login_change.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.profile.login_change.api.EmailChangeRoute
import kotlinx.serialization.Serializable

@Serializable
data class SuccessDialogRoute(
    val isEmail: Boolean,
) : FlowRoute {
    /**
     * Reuses EmailChangeRoute's flowId, so this dialog is placed in the same navigation flow as
     * that route.
     */
    override val flowId: String = EmailChangeRoute.flowId
}
