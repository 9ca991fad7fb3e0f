/*
 * Voltage gain is either Auto or one of three fixed millimetres-per-millivolt values.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

sealed interface EcgVoltageScale {

    data object Auto : EcgVoltageScale

    enum class Fixed(val mmPerMv: Float) : EcgVoltageScale {
        Mm5(5f),
        Mm10(10f),
        Mm20(20f)
    }
}
