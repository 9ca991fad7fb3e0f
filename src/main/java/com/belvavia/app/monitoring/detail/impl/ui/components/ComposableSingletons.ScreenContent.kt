/*
 * Holds a lambda that shows MonitoringDetailBodyContactWarning at full width, padded with theme
 * spacing.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.style.dimensions.LocalSpacing

/**
 * The AnimatedVisibilityScope receiver lets this be passed straight in as animated visibility
 * content. The padding sets the start, top and end from LocalSpacing and leaves the bottom at
 * zero.
 */
internal val contactWarningLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    MonitoringDetailBodyContactWarning(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalSpacing.current.paddingX5,
                top = LocalSpacing.current.paddingX6,
                end = LocalSpacing.current.paddingX5,
            ),
    )
}
