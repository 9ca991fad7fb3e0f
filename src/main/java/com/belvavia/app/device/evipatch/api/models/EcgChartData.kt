/*
 * Holds ECG chart points as floats, plus a separate total sample count.
 */
package com.belvavia.app.device.evipatch.api.models

data class EcgChartData(
    val points: List<Float>,
    val totalSamplesCount: Long,
)
