/*
 * The NavKey type that every AppNavigator operation accepts as a route.
 */
package com.belvavia.app.navigation.api.routes

import androidx.navigation3.runtime.NavKey

interface AppRoute: NavKey
