/*
 * Chart paper speeds, each giving its millimetres of trace per second.
 */
package com.belvavia.app.monitoring.detail.impl.ui.models

enum class EcgSpeedScale(val mmPerSecond: Float) {
    Mm5(5f),
    Mm10(10f),
    Mm20(20f),
    Mm50(50f)
}
