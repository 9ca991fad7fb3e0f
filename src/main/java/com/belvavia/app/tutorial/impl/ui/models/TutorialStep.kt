/*
 * Content of one tutorial page: title and body text resources, an image, a step number and two
 * warning-style flags.
 */
package com.belvavia.app.tutorial.impl.ui.models

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

internal data class TutorialStep(
    val title: StringResource,
    val text: StringResource,
    val image: DrawableResource,
    val index: Int,
    val isWarningTitle: Boolean,
    val isWarningText: Boolean,
)
