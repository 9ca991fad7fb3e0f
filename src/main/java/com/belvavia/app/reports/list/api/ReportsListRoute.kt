/*
 * Serializable navigation route object that identifies the reports list screen as an AppRoute.
 */
package com.belvavia.app.reports.list.api

import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data object ReportsListRoute : AppRoute
