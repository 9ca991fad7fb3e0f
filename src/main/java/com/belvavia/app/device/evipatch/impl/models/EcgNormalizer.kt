/*
 * Declares how raw integer ECG samples become floats, with defaults for sample rate and baseline
 * window.
 */
package com.belvavia.app.device.evipatch.impl.models

interface EcgNormalizer {
    fun normalize(
        raw: List<Int>,
        ecgSampleRateHz: Int = 200,
        baselineWindowSec: Double = BASELINE_WINDOW_IN_SECONDS
    ): List<Float>

    companion object {
        // At the default 200 Hz this gives a 400-sample window.
        const val BASELINE_WINDOW_IN_SECONDS = 2.0
    }
}
