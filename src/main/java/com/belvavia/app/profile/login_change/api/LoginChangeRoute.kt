/*
 * Two serializable singleton routes, for email and phone change, that report the same flowId
 * through one shared constant.
 */
package com.belvavia.app.profile.login_change.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

/**
 * Both routes below read this value, so changing it moves both at once.
 */
private const val LOGIN_CHANGE_ROUTE_FLOW_ID = "login_change_route_flow_id"

@Serializable
data object EmailChangeRoute : FlowRoute {

    override val flowId: String = LOGIN_CHANGE_ROUTE_FLOW_ID
}

@Serializable
data object PhoneChangeRoute : FlowRoute {

    override val flowId: String = LOGIN_CHANGE_ROUTE_FLOW_ID
}
