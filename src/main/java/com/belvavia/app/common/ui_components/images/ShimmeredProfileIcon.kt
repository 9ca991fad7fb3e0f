/*
 * Draws a circular placeholder for a profile icon: the box gets a circle shadow and then the
 * vertical shimmer background, both with CircleShape.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalElevation

@Composable
fun ShimmeredProfileIcon(
	modifier: Modifier = Modifier
) {
	// Shadow depth comes from the theme's elevation composition local, using its elevationX1
	// level.
	val elevation = LocalElevation.current
	Box(
		modifier = modifier
			.shadow(
				elevation = elevation.elevationX1,
				shape = CircleShape
			)
			.verticalShimmerBackground(shape = CircleShape)
	)
}

@Composable
@Preview
private fun ShimmeredProfileIconPreview() {
	// The preview renders only an empty theme.
	AppTheme { }
}
