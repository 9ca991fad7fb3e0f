package com.belvavia.app.navigation.api.bottombar

import androidx.navigation3.runtime.NavMetadataKey

/**
 * This is the index of the root destination in the bottom bar.
 */
object BottomBarIndexKey : NavMetadataKey<Int>
