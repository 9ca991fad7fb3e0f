/*
 * Defines the fixed set of bottom bar tabs as a sealed hierarchy, so a when over them can cover
 * every case without an else branch. Each of the four data objects pairs one destination route
 * with a title string resource and a drawable icon from the generated Compose resources.
 */
package com.belvavia.app.components.bottom_navigation

import com.belvavia.app.monitoring.list.api.MonitoringListRoute
import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.patient_dairy.list.api.PatientDairyListRoute
import com.belvavia.app.profile.detail.api.ProfileDetailRoute
import com.belvavia.app.reports.list.api.ReportsListRoute
import obvalio.composeapp.generated.resources.Res
import obvalio.composeapp.generated.resources.bottom_bar_measurements
import obvalio.composeapp.generated.resources.bottom_bar_monitoring
import obvalio.composeapp.generated.resources.bottom_bar_profile
import obvalio.composeapp.generated.resources.bottom_bar_profile_dairy
import obvalio.composeapp.generated.resources.ic_book
import obvalio.composeapp.generated.resources.ic_monitoring
import obvalio.composeapp.generated.resources.measurements
import obvalio.composeapp.generated.resources.profile
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Route, title and icon are read-only and set by each subclass's constructor call, so a tab's
 * values never change.
 */
sealed class BottomNavigation(
    val route: AppRoute,
    val title: StringResource,
    val icon: DrawableResource
) {
    /**
     * This is the same route that BottomBarProviderImpl exposes as rootRoute.
     */
    data object Monitoring :
        BottomNavigation(
            MonitoringListRoute,
            title = Res.string.bottom_bar_monitoring,
            icon = Res.drawable.ic_monitoring
        )

    data object PatientDairy :
        BottomNavigation(
            PatientDairyListRoute,
            title = Res.string.bottom_bar_profile_dairy,
            icon = Res.drawable.ic_book
        )

    data object Reports :
        BottomNavigation(ReportsListRoute, title = Res.string.bottom_bar_measurements, icon = Res.drawable.measurements)

    data object Profile :
        BottomNavigation(ProfileDetailRoute, title = Res.string.bottom_bar_profile, icon = Res.drawable.profile)

}
