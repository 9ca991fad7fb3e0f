/*
 * Declares two serializable navigation routes, one for creating and one for editing a profile,
 * that both report the same flowId value.
 */
package com.belvavia.app.profile.create.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

private const val PROFILE_CREATE_ROUTE_FLOW_ID = "profile_create_route_flow_id"

@Serializable
data object ProfileCreateRoute : FlowRoute {
    override val flowId: String = PROFILE_CREATE_ROUTE_FLOW_ID
}

@Serializable
data object ProfileEditRoute : FlowRoute {
    override val flowId: String = PROFILE_CREATE_ROUTE_FLOW_ID
}
