/*
 * Serializable navigation destination for the close-confirmation dialog, grouped with the sign-up
 * flow by reusing AuthSignUpRoute's flowId.
 */
package com.belvavia.app.auth.sign_up.impl.ui.navigation

import com.belvavia.app.auth.sign_up.api.AuthSignUpRoute
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
data object CloseConfirmDialogRoute : AppRoute, FlowRoute {
    override val flowId = AuthSignUpRoute.flowId
}
