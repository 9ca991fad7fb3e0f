/*
 * Builds a ScreenMillimeter from the display metrics of the current Android context.
 */
package com.belvavia.app.common.ui.compose.density

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberScreenMillimeter(): ScreenMillimeter {
	val localContext = LocalContext.current
	// With no key, the ratio is computed once and kept while this call stays in composition; for
	// example, an xdpi of 254 gives 10 px per millimetre.
	return remember {
		// dpi divided by millimetres per inch
		with(localContext.resources.displayMetrics) { ScreenMillimeter(xdpi / 25.4F, ydpi / 25.4F) }
	}
}
