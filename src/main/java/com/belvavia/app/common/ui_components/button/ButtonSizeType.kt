/*
 * Lists the four button sizes, with Default used by ButtonState when unset.
 */
package com.belvavia.app.common.ui_components.button

enum class ButtonSizeType {
    Default, Medium, Small, Label
}
