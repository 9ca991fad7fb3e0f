/*
 * Supplies scaffold padding values through composition; reading it where no provider sets them
 * throws.
 */
package com.belvavia.app.common.ui.compose.composition_local

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf

val LocalScaffoldPaddingValues = compositionLocalOf<PaddingValues> {
	error("Scaffol padding not provided")
}
