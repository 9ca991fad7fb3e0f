/*
 * A serializable singleton route implementing AppRoute, so navigation can encode it as a
 * destination.
 */
package com.belvavia.app.monitoring.list.api

import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data object MonitoringListRoute : AppRoute
