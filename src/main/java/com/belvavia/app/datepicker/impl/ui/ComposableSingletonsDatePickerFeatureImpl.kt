/*
 * Holds ready-made composable lambdas for date picker button slots and a bottom gap. Each button
 * lambda runs with a RowScope receiver and shows one shared string resource, resolved when it is
 * composed, so the label follows the current locale. As top-level values, every caller gets the
 * same lambda instance.
 */
package com.belvavia.app.datepicker.impl.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_cancel
import obvalio.core.resources.generated.resources.button_next
import obvalio.core.resources.generated.resources.button_reset
import org.jetbrains.compose.resources.stringResource

@Suppress("unused")
internal val nextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(CommonRes.string.button_next)
    )
}

@Suppress("unused")
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(CommonRes.string.button_cancel)
    )
}

/**
 * Renders the same next label as nextButtonContent but is a separate value.
 */
@Suppress("unused")
internal val secondNextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(CommonRes.string.button_next)
    )
}

@Suppress("unused")
internal val resetButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(CommonRes.string.button_reset)
    )
}

/**
 * Renders the same cancel label as cancelButtonContent but is a separate value.
 */
@Suppress("unused")
internal val secondCancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(CommonRes.string.button_cancel)
    )
}

/**
 * The height is read from LocalSpacing during composition, so it follows the spacing that the
 * surrounding composition provides.
 */
@Suppress("unused")
internal val bottomSpacerContent: @Composable () -> Unit = {
    VerticalSpacer(LocalSpacing.current.paddingX4)
}
