/*
 * Renders the app's themed buttons on top of Material 3 Button and OutlinedButton. AppButton is
 * the single public entry point. It resolves a height and content padding from the state's size
 * type, then hands off by ButtonState variant to a filled, outlined or loading renderer. Each
 * renderer takes its colors from ButtonColorsType through theme lookups in
 * MaterialTheme.colorScheme and LocalExtendedColors, and wraps the caller's content in a text
 * style chosen by size type. The loading renderer keeps the button disabled and lays a Loader over
 * an invisible copy of the content.
 */
package com.belvavia.app.common.ui_components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.belvavia.app.common.ui_components.loader.Loader
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.ButtonHeight
import com.belvavia.app.style.dimensions.LocalButtonHeight
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import com.belvavia.app.style.dimensions.Spacing

/**
 * Public entry for every app button. The shape default reads LocalCornerRadii at composition time,
 * so it follows the current theme. The size-derived height is chained after the caller's modifier
 * rather than replacing it.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Filled(),
    colors: ButtonColorsType = ButtonColorsType.Primary,
    shape: Shape = RoundedCornerShape(LocalCornerRadii.current.cornersX3),
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Height comes only from the size type and the current ButtonHeight tokens; for example, a
    // Small state yields heightX9 whatever the content needs.
    val buttonHeight = state.sizeType.getAppButtonHeight(LocalButtonHeight.current)
    // A caller-supplied padding wins only when it differs from ButtonDefaults.contentPadding.
    // Passing that default explicitly cannot be told apart from omitting it, so a Label button
    // still gets its own paddingX4 horizontal and paddingX0_5 vertical padding.
    val paddings = if (contentPadding != ButtonDefaults.contentPadding) contentPadding
    else state.sizeType.getAppButtonContentPaddings(LocalSpacing.current)

    // Exhaustive over the three ButtonState variants. Filled and Outlined forward state.enabled
    // and onClick. Loading forwards neither, so a loading button never reacts to taps whatever the
    // caller passes.
    when (state) {
        is ButtonState.Filled -> AppFilledButton(
            isEnabled = state.enabled,
            modifier = modifier.height(buttonHeight),
            onClick = onClick,
            shape = shape,
            type = state.sizeType,
            values = paddings,
            colorsType = colors,
            content = content
        )

        is ButtonState.Outlined -> AppOutlinedButton(
            isEnabled = state.enabled,
            modifier = modifier.height(buttonHeight),
            onClick = onClick,
            shape = shape,
            type = state.sizeType,
            values = paddings,
            colorsType = colors,
            content = content
        )

        is ButtonState.Loading -> AppLoadingButton(
            isOutlined = state.isOutlined,
            modifier = modifier.height(buttonHeight),
            shape = shape,
            type = state.sizeType,
            values = paddings,
            colorsType = colors,
            content = content
        )
    }
}

/**
 * No else branch, so adding a ButtonSizeType value fails to compile here until it is given a
 * height token.
 */
fun ButtonSizeType.getAppButtonHeight(heights: ButtonHeight): Dp = when (this) {
    ButtonSizeType.Default -> heights.heightX12
    ButtonSizeType.Medium -> heights.heightX10
    ButtonSizeType.Small -> heights.heightX9
    ButtonSizeType.Label -> heights.heightX6
}

/**
 * Only Label gets custom padding. The three larger sizes share Material's default padding and
 * differ from each other only by height and, for Default, by text style.
 */
fun ButtonSizeType.getAppButtonContentPaddings(spacing: Spacing): PaddingValues {
    return when (this) {
        ButtonSizeType.Default -> ButtonDefaults.contentPadding
        ButtonSizeType.Medium -> ButtonDefaults.contentPadding
        ButtonSizeType.Small -> ButtonDefaults.contentPadding
        ButtonSizeType.Label -> PaddingValues(
            horizontal = spacing.paddingX4,
            vertical = spacing.paddingX0_5
        )
    }
}

/**
 * Filled variant. Because colors come from FilledButtonColors, setting isEnabled to false makes
 * Material switch to that palette's faded disabled entries.
 */
@Composable
private fun AppFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    shape: Shape,
    type: ButtonSizeType,
    colorsType: ButtonColorsType,
    values: PaddingValues = ButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Material Button handles clicks, ripple and the enabled state; this wrapper only supplies
    // colors, shape, padding and the text style.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = FilledButtonColors(type = colorsType),
        contentPadding = values
    ) {
        ProvideAppButtonTextStyle(type = type) {
            content()
        }
    }
}

@Composable
private fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    shape: Shape,
    type: ButtonSizeType,
    colorsType: ButtonColorsType,
    values: PaddingValues = ButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Border color while enabled. Both Transparent types yield a transparent stroke, so an enabled
    // transparent outlined button shows no outline, while a disabled one does show the
    // outline-colored stroke.
    val enabledColor = when (colorsType) {
        ButtonColorsType.Transparent -> LocalExtendedColors.current.transparent
        ButtonColorsType.TransparentSecondary -> LocalExtendedColors.current.transparent
        ButtonColorsType.Primary -> MaterialTheme.colorScheme.primary
        ButtonColorsType.Secondary -> MaterialTheme.colorScheme.secondary
        ButtonColorsType.Tertiary -> MaterialTheme.colorScheme.tertiary
        ButtonColorsType.Surface -> MaterialTheme.colorScheme.surface
        ButtonColorsType.Error -> MaterialTheme.colorScheme.error
    }

    // Text color depends only on the color type, not on enabled state. Only TransparentSecondary
    // and Tertiary use textSecondary; every other type uses textPrimary.
    val contentTextColor = when (colorsType) {
        ButtonColorsType.Transparent -> LocalExtendedColors.current.textPrimary
        ButtonColorsType.TransparentSecondary -> LocalExtendedColors.current.textSecondary
        ButtonColorsType.Primary -> LocalExtendedColors.current.textPrimary
        ButtonColorsType.Secondary -> LocalExtendedColors.current.textPrimary
        ButtonColorsType.Tertiary -> LocalExtendedColors.current.textSecondary
        ButtonColorsType.Surface -> LocalExtendedColors.current.textPrimary
        ButtonColorsType.Error -> LocalExtendedColors.current.textPrimary
    }


    // Disabled outlined buttons of every color type share the theme's outline color for their
    // stroke, so the color type is no longer visible on the border.
    val unenabledColor = MaterialTheme.colorScheme.outline
    val strokeWidth = AppButtonDefaults.strokeWidth

    // Only the container and content colors are set. The disabled container and content colors
    // therefore come from ButtonDefaults.buttonColors' own defaults rather than from
    // contentTextColor or the background.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = contentTextColor,
        ),
        contentPadding = values,
        border = BorderStroke(
            width = strokeWidth,
            color = if (isEnabled) enabledColor else unenabledColor
        )
    ) {
        ProvideAppButtonTextStyle(type = type) {
            content()
        }
    }
}

/**
 * Always disabled, so the optional onClick is never invoked and Material draws its disabled
 * colors. isOutlined chooses between an outlined shell and a filled shell, and each has its own
 * loader color table.
 */
@Composable
private fun AppLoadingButton(
    shape: Shape,
    modifier: Modifier = Modifier,
    colorsType: ButtonColorsType,
    type: ButtonSizeType,
    isOutlined: Boolean,
    values: PaddingValues = ButtonDefaults.contentPadding,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    if (isOutlined) {
        // Same border table as AppOutlinedButton, but here it applies even though the button is
        // disabled. A loading outlined button therefore keeps its color-type stroke instead of
        // switching to outline.
        val enabledColor = when (colorsType) {
            ButtonColorsType.Transparent -> LocalExtendedColors.current.transparent
            ButtonColorsType.TransparentSecondary -> LocalExtendedColors.current.transparent
            ButtonColorsType.Primary -> MaterialTheme.colorScheme.primary
            ButtonColorsType.Secondary -> MaterialTheme.colorScheme.secondary
            ButtonColorsType.Tertiary -> MaterialTheme.colorScheme.tertiary
            ButtonColorsType.Surface -> MaterialTheme.colorScheme.surface
            ButtonColorsType.Error -> MaterialTheme.colorScheme.error
        }

        // Mostly the same hue as the border. Transparent falls back to primary and
        // TransparentSecondary to textSecondary, so the spinner stays visible when the border
        // itself is transparent.
        val loaderColor = when (colorsType) {
            ButtonColorsType.Transparent -> MaterialTheme.colorScheme.primary
            ButtonColorsType.TransparentSecondary -> LocalExtendedColors.current.textSecondary
            ButtonColorsType.Primary -> MaterialTheme.colorScheme.primary
            ButtonColorsType.Secondary -> MaterialTheme.colorScheme.secondary
            ButtonColorsType.Tertiary -> MaterialTheme.colorScheme.tertiary
            ButtonColorsType.Surface -> MaterialTheme.colorScheme.surface
            ButtonColorsType.Error -> MaterialTheme.colorScheme.error
        }


        // The Loader receives loaderColor directly, so the colors set here affect only the
        // container and the hidden content, never the spinner.
        OutlinedButton(
            modifier = modifier,
            shape = shape,
            contentPadding = values,
            onClick = onClick,
            enabled = false,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            ),
            border = BorderStroke(
                width = AppButtonDefaults.strokeWidth,
                color = enabledColor
            )
        ) {
            // Box stacks the hidden content and the Loader. The Box takes its size from the hidden
            // Row, so centering the Loader places it in the middle of where the label would be.
            Box() {
                // Invisible content keeps the button's size while the loader is shown
                Row(
                    modifier = Modifier.alpha(0f)
                ) {
                    ProvideAppButtonTextStyle(type = type) {
                        content()
                    }
                }

                // The loader has a fixed sizeX6 for every ButtonSizeType and is centered over the
                // hidden content.
                Loader(
                    modifier = Modifier
                        .size(LocalSize.current.sizeX6)
                        .align(Alignment.Center),
                    color = loaderColor
                )
            }
        }
    } else {

        // For the filled shell the loader uses a color meant to contrast with the fill; for
        // example, Primary gives onPrimary over a primary container. Secondary uses onSurface
        // rather than onSecondary, and both Transparent types keep the same colors as in the
        // outlined branch.
        val loaderColor = when (colorsType) {
            ButtonColorsType.Transparent -> MaterialTheme.colorScheme.primary
            ButtonColorsType.TransparentSecondary -> LocalExtendedColors.current.textSecondary
            ButtonColorsType.Primary -> MaterialTheme.colorScheme.onPrimary
            ButtonColorsType.Secondary -> MaterialTheme.colorScheme.onSurface
            ButtonColorsType.Tertiary -> MaterialTheme.colorScheme.onTertiary
            ButtonColorsType.Surface -> MaterialTheme.colorScheme.onSurface
            ButtonColorsType.Error -> MaterialTheme.colorScheme.onError
        }
        // The whole button is drawn at 80% opacity on top of FilledButtonColors' disabled entries,
        // which are already faded to disabledAlpha. For Primary the container therefore ends up at
        // about 0.5 × 0.8 = 0.4 of primary's own alpha, and the loader is faded to 0.8 as well.
        Button(
            modifier = modifier
                .alpha(0.8f),
            shape = shape,
            contentPadding = values,
            onClick = onClick,
            enabled = false,
            colors = FilledButtonColors(type = colorsType)
        ) {
            Box() {
                // Invisible content keeps the button's size while the loader is shown
                Row(
                    modifier = Modifier.alpha(0f)
                ) {
                    ProvideAppButtonTextStyle(type = type) {
                        content()
                    }
                }

                Loader(
                    modifier = Modifier
                        .size(LocalSize.current.sizeX6)
                        .align(Alignment.Center),
                    color = loaderColor
                )
            }
        }
    }
}


/**
 * Sets the default text style for button content: Default gets titleMedium and every smaller size
 * gets titleSmall. Content that passes its own style, as the preview's Text does, overrides this
 * default.
 */
@Composable
private fun ProvideAppButtonTextStyle(type: ButtonSizeType, content: @Composable () -> Unit) {
    ProvideTextStyle(
        value = when (type) {
            ButtonSizeType.Default -> MaterialTheme.typography.titleMedium
            ButtonSizeType.Medium -> MaterialTheme.typography.titleSmall
            ButtonSizeType.Small -> MaterialTheme.typography.titleSmall
            ButtonSizeType.Label -> MaterialTheme.typography.titleSmall
        },
        content = content
    )
}

/**
 * Builds Material ButtonColors per color type. Disabled entries are the enabled colors faded to
 * disabledAlpha, which defaults to 0.5 and is never overridden by the callers here.
 * TransparentSecondary fades its text by a fixed 0.5 independent of disabledAlpha, and Secondary's
 * disabled content uses onSecondaryContainer at full opacity.
 */
@Composable
private fun FilledButtonColors(
    type: ButtonColorsType,
    disabledAlpha: Float = 0.5f
): ButtonColors = when (type) {
    // Transparent container in both states; only the primary-colored content fades when disabled,
    // so a disabled transparent button shows as dimmed text alone.
    ButtonColorsType.Transparent -> ButtonDefaults.buttonColors(
        containerColor = LocalExtendedColors.current.transparent,
        contentColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = LocalExtendedColors.current.transparent,
        disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = disabledAlpha),
    )

    ButtonColorsType.TransparentSecondary -> ButtonDefaults.buttonColors(
        containerColor = LocalExtendedColors.current.transparent,
        contentColor = LocalExtendedColors.current.textSecondary,
        disabledContainerColor = LocalExtendedColors.current.transparent,
        disabledContentColor = LocalExtendedColors.current.textSecondary.copy(alpha = 0.5f),
    )

    // Example: with the default disabledAlpha, a disabled Primary button draws primary at half its
    // alpha behind onPrimary at half its alpha.
    ButtonColorsType.Primary -> ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = disabledAlpha),
        disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = disabledAlpha),
    )

    ButtonColorsType.Secondary -> ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary,
        disabledContainerColor = MaterialTheme.colorScheme.secondary.copy(alpha = disabledAlpha),
        disabledContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    )

    ButtonColorsType.Tertiary -> ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.tertiary,
        contentColor = MaterialTheme.colorScheme.onTertiary,
        disabledContainerColor = MaterialTheme.colorScheme.tertiary.copy(alpha = disabledAlpha),
        disabledContentColor = MaterialTheme.colorScheme.onTertiary.copy(alpha = disabledAlpha),
    )

    ButtonColorsType.Surface -> ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        disabledContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = disabledAlpha),
        disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = disabledAlpha),
    )

    ButtonColorsType.Error -> ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.error,
        contentColor = MaterialTheme.colorScheme.onError,
        disabledContainerColor = MaterialTheme.colorScheme.error.copy(alpha = disabledAlpha),
        disabledContentColor = MaterialTheme.colorScheme.onError.copy(alpha = disabledAlpha),
    )
}

/**
 * Previews the loading state only: a column of five filled loading buttons and a column of five
 * outlined ones. Each column has one button per non-transparent color type, all at Default size.
 */
@Preview
@Composable
private fun AppButtonPreview() {
    AppTheme(true) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(LocalSpacing.current.paddingX6)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)
            ) {
                // Each Text sets titleMedium itself, which overrides the style from
                // ProvideAppButtonTextStyle; for the Default size used here, both give the same
                // result.
                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(isOutlined = false, sizeType = ButtonSizeType.Default),
                    colors = ButtonColorsType.Primary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = false,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Secondary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = false,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Tertiary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = false,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Surface,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = false,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Error,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )
            }

            // Outlined loading variants, which exercise the isOutlined branch of AppLoadingButton
            // with its border table and its outlined loader color table.
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)
            ) {
                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = true,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Primary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = true,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Secondary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = true,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Tertiary,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = true,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Surface,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )

                AppButton(
                    onClick = {},
                    state = ButtonState.Loading(
                        isOutlined = true,
                        sizeType = ButtonSizeType.Default
                    ),
                    colors = ButtonColorsType.Error,
                    content = {
                        Text(text = "Button", style = MaterialTheme.typography.titleMedium)
                    }
                )
            }
        }
    }
}
