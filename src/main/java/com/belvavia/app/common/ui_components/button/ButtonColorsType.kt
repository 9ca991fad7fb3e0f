/*
 * Lists the seven colour schemes a button can be drawn with.
 */
package com.belvavia.app.common.ui_components.button

enum class ButtonColorsType {
    Primary,
    Secondary,
    Tertiary,
    Surface,
    Error,
    Transparent,
    TransparentSecondary
}
