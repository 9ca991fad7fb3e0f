/*
 * Defines the serializable, stateless two-factor route, whose flowId is read from AuthSignInRoute
 * so both routes report the same flow.
 */
package com.belvavia.app.auth.sign_in.impl.ui.navigation

import com.belvavia.app.auth.sign_in.api.AuthSignInRoute
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
internal data object TwoFactorRoute : AppRoute, FlowRoute {
    override val flowId = AuthSignInRoute.flowId
}
