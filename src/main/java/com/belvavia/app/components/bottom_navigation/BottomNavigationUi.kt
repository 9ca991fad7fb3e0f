/*
 * Draws a bottom navigation bar with four fixed destinations inside a card whose top corners are
 * rounded. The caller passes the current route and receives clicks through onRouteClicked, so
 * selection state lives outside this function. An item is highlighted when its destination route
 * equals the passed route. A tap is forwarded only when it targets a different route. Colours come
 * from the Material theme plus extended colours, and sizes from composition-local dimension
 * values.
 */
package com.belvavia.app.components.bottom_navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * A null route matches no destination route, so no item is shown as selected.
 */
@Composable
fun BottomNavigationUi(
    route: AppRoute?,
    onRouteClicked: (AppRoute) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the width and fixed height, so the bar always spans
    // the full width at BottomNavigationDefaults.height. Only the top two corners get the
    // cornersX4 radius.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(BottomNavigationDefaults.height),
        shape = RoundedCornerShape(
            topStart = LocalCornerRadii.current.cornersX4,
            topEnd = LocalCornerRadii.current.cornersX4
        ),
        elevation = CardDefaults.cardElevation(10.dp)
    ) {
        NavigationBar(
            modifier = Modifier.fillMaxWidth(),
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.background,
            tonalElevation = 8.dp
        ) {
            // The order of this list sets the left-to-right order of the items.
            for (destination in listOf(
                BottomNavigation.Reports,
                BottomNavigation.PatientDairy,
                BottomNavigation.Monitoring,
                BottomNavigation.Profile
            )) {
                // The selected indicator is transparent, so a selected item differs from the
                // others only by its primary icon and text colour instead of secondary.
                val colors = NavigationBarItemColors(
                    selectedIconColor = MaterialTheme.colorScheme.primary,
                    selectedTextColor = MaterialTheme.colorScheme.primary,
                    selectedIndicatorColor = LocalExtendedColors.current.transparent,
                    unselectedIconColor = MaterialTheme.colorScheme.secondary,
                    unselectedTextColor = MaterialTheme.colorScheme.secondary,
                    disabledIconColor = MaterialTheme.colorScheme.secondary.copy(.5f),
                    disabledTextColor = MaterialTheme.colorScheme.secondary.copy(.5f),
                )

                val selected = destination.route == route

                // Keying on route, destination and onRouteClicked rebuilds the lambda when any of
                // them changes, so it never compares against a stale route or calls an old
                // callback.
                val onClick = remember(route, destination, onRouteClicked) {
                    {
                        // Tapping the item that is already current does nothing, so the same route
                        // is not reported again; for example, tapping Profile while on Profile's
                        // route sends no callback.
                        if (route != destination.route) {
                            onRouteClicked(destination.route)
                        }
                    }
                }

                NavigationBarItem(
                    selected = selected,
                    onClick = onClick,
                    icon = {
                        destination.icon?.let {
                            // The icon is drawn only when the destination has one. Its content
                            // description is null when there is no title, and the label then falls
                            // back to an empty string.
                            Icon(
                                painterResource(it),
                                contentDescription = destination.title?.let { title ->
                                    stringResource(title)
                                },
                                modifier = Modifier.size(LocalSize.current.sizeX6)
                            )
                        }
                    },
                    label = {
                        Text(destination.title?.let { stringResource(it) } ?: "")
                    },
                    colors = colors
                )
            }
        }
    }
}
