/*
 * Pairs a list of integer ECG samples with a separate long sample count.
 */
package com.belvavia.app.device.evipatch.impl.models

data class RawEcgBuffer(
    val samples: List<Int> = emptyList(),
    val totalSamplesCount: Long = 0
)
