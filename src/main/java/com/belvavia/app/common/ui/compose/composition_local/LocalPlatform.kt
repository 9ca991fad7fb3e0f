/*
 * Supplies the current AppPlatform through composition; reading it where no provider sets it
 * throws.
 */
package com.belvavia.app.common.ui.compose.composition_local

import androidx.compose.runtime.compositionLocalOf

import com.belvavia.app.common.domain.models.AppPlatform

val LocalPlatform = compositionLocalOf<AppPlatform> {
	error("Platform not provided")
}
