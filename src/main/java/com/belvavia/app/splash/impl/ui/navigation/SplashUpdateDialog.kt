/*
 * Serializable singleton route placed in the splash flow, since its flowId is set to
 * SplashRoute.flowId.
 */
package com.belvavia.app.splash.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.splash.api.SplashRoute
import kotlinx.serialization.Serializable

@Serializable
data object SplashUpdateDialog : FlowRoute {
  override val flowId: String = SplashRoute.flowId
}
