/*
 * Holds the fixed opacity, 0.5, used for the bottom sheet badge.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

internal object AppBottomSheetBadgeDefaults {
    const val badgeAlpha = 0.5f
}
