/*
 * Serializable sign-up navigation route that is both an app route and a flow route, identified by
 * a fixed flow id.
 */
package com.belvavia.app.auth.sign_up.api

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute

import kotlinx.serialization.Serializable

private const val AUTH_SIGN_UP_SCOPE_ID = "sign_up_flow_scope"

@Serializable
data object AuthSignUpRoute : AppRoute, FlowRoute {
    override val flowId = AUTH_SIGN_UP_SCOPE_ID
}
