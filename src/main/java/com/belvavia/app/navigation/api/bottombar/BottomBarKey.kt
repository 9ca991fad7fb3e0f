package com.belvavia.app.navigation.api.bottombar

import androidx.navigation3.runtime.NavMetadataKey
import com.belvavia.app.navigation.api.routes.AppRoute

/**
 * This is used to indicate that an entry should be presented with bottom bar
 */
object BottomBarKey : NavMetadataKey<AppRoute>
