/*
 * Holds composable lambdas as singleton values, so the same content instances are reused rather
 * than built anew on each composition. The showcase lambda lays out a padded column. For each pair
 * of button color and size, it emits six AppButton calls: filled enabled, filled disabled,
 * outlined enabled, outlined disabled, filled loading and outlined loading. The disabled and
 * loading buttons take their content from the fixed lambdas in this object, while the enabled ones
 * build their labels inline.
 */
package com.belvavia.app.common.ui_components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.style.dimensions.LocalSpacing

internal object ComposableSingletonsAppButtonKt {

    /**
     * Fixed label shared by every disabled outlined button, so its text does not show the button's
     * color or size.
     */
    internal val `lambda$-1097279718`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Outlined Disabled",
        )
    }

    /**
     * Empty content used by the outlined loading buttons, so nothing from the caller is placed in
     * their row.
     */
    internal val `lambda$-425446824`: @Composable RowScope.() -> Unit = {
    }

    /**
     * Fixed label shared by every disabled filled button, whatever its color or size.
     */
    internal val `lambda$-1769112612`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Filled Disabled",
        )
    }

    // Every button state for each color and size combination.
    internal val `lambda$-1019495086`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                all = LocalSpacing.current.paddingX2,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Colors form the outer loop and sizes the inner one, so buttons are grouped by color;
            // with six buttons per pair, 3 colors and 2 sizes would give 36 buttons.
            ButtonColorsType.entries.forEach { colorType ->
                ButtonSizeType.entries.forEach { size ->
                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Filled(
                            enabled = true,
                            sizeType = size,
                        ),
                        colors = colorType,
                    ) {
                        // The label is built from the string form of both enum values, giving each
                        // enabled filled button a distinct caption.
                        Text(text = "Filled $colorType $size")
                    }
                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Filled(
                            enabled = false,
                            sizeType = size,
                        ),
                        colors = colorType,
                        content = `lambda$-1769112612`,
                    )

                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Outlined(
                            enabled = true,
                            sizeType = size,
                        ),
                        colors = colorType,
                    ) {
                        Text(text = "Outlined $colorType $size")
                    }

                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Outlined(
                            enabled = false,
                            sizeType = size,
                        ),
                        colors = colorType,
                        content = `lambda$-1097279718`,
                    )

                    // The loading state takes isOutlined instead of enabled, so the filled and
                    // outlined loading buttons differ only by that flag.
                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Loading(
                            isOutlined = false,
                            sizeType = size,
                        ),
                        colors = colorType,
                        content = `lambda$1386120377`,
                    )

                    AppButton(
                        modifier = Modifier.padding(vertical = LocalSpacing.current.paddingX1),
                        onClick = {},
                        state = ButtonState.Loading(
                            isOutlined = true,
                            sizeType = size,
                        ),
                        colors = colorType,
                        content = `lambda$-425446824`,
                    )
                }
            }
        }
    }

    /**
     * It is declared after the showcase lambda but still usable there, because it is read only
     * when that lambda runs during composition, after this object has been initialized.
     */
    internal val `lambda$1386120377`: @Composable RowScope.() -> Unit = { }
}
