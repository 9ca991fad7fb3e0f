/*
 * Hides only by zero alpha, so the element still takes up layout space.
 */
package com.belvavia.app.common.ui.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.hideIf(needHide: Boolean): Modifier = if (needHide) this.alpha(0f) else this
