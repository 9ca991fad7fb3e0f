/*
 * Holds two shared composable row contents for text buttons, one showing the localized back label
 * and one the localized skip label, both in the theme's bodyLarge style.
 */
package com.belvavia.app.tutorial.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.feature.tutorial.impl.generated.resources.Res
import obvalio.feature.tutorial.impl.generated.resources.tutorial_nav_back
import obvalio.feature.tutorial.impl.generated.resources.tutorial_skip
import org.jetbrains.compose.resources.stringResource

/**
 * Each lambda is built once and kept in this object; stringResource resolves the text only when
 * the lambda runs inside a composition, so the label follows the current locale.
 */
internal object ComposableSingletonsScreenContentKt {
	// Content of the "back" text button
	internal val `lambda$617119395`: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(Res.string.tutorial_nav_back),
			style = MaterialTheme.typography.bodyLarge,
		)
	}

	// Content of the "skip" text button
	internal val `lambda$1781837406`: @Composable (RowScope.() -> Unit) = {
		Text(
			text = stringResource(Res.string.tutorial_skip),
			style = MaterialTheme.typography.bodyLarge,
		)
	}
}
