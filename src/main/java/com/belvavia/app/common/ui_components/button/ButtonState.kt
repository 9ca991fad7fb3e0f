/*
 * Describes a button as filled, outlined or loading, together with whether it is enabled and its
 * size, which defaults to Default.
 */
package com.belvavia.app.common.ui_components.button

sealed class ButtonState(open val enabled: Boolean, open val sizeType: ButtonSizeType) {

    data class Filled(
        override val enabled: Boolean = true,
        override val sizeType: ButtonSizeType = ButtonSizeType.Default
    ) : ButtonState(enabled = enabled, sizeType = sizeType)

    data class Outlined(
        override val enabled: Boolean = true,
        override val sizeType: ButtonSizeType = ButtonSizeType.Default
    ) : ButtonState(enabled = enabled, sizeType = sizeType)

    /**
     * Loading always passes enabled as false, and isOutlined records whether it keeps a filled or
     * outlined look.
     */
    data class Loading(
        val isOutlined: Boolean = false,
        override val sizeType: ButtonSizeType = ButtonSizeType.Default
    ) : ButtonState(enabled = false, sizeType = sizeType)
}
