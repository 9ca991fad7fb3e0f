/*
 * Serializable navigation route for sign-in that also acts as a flow route, with a fixed scope
 * string as its flowId.
 */
package com.belvavia.app.auth.sign_in.api

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val AUTH_SIGN_IN_SCOPE_ID = "sign_in_flow_scope"

@Serializable
data object AuthSignInRoute : AppRoute, FlowRoute {
    override val flowId: String = AUTH_SIGN_IN_SCOPE_ID
}
