/*
 * Serializable navigation key for the splash flow, identified by flowId.
 */
package com.belvavia.app.splash.api

import com.belvavia.app.navigation.api.routes.FlowRoute
import kotlinx.serialization.Serializable

@Serializable
data object SplashRoute : FlowRoute {
    override val flowId: String = "splash_flow"
}
