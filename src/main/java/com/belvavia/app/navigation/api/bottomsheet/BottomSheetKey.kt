package com.belvavia.app.navigation.api.bottomsheet

import androidx.navigation3.runtime.NavMetadataKey

/**
 * This is used to indicate that an entry should be presented in a BottomSheet.
 */
object BottomSheetKey : NavMetadataKey<BottomSheetSceneStrategy.BottomSheetSettings>
